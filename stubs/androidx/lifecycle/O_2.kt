// Generated names for lifecycle classes that lifecycle 2.3.1 has publicly: SavedStateHandle,
// SavedStateViewModelFactory, Lifecycle.State and Lifecycle.Event.
package androidx.lifecycle

typealias O_2 = SavedStateHandle
typealias V_2 = SavedStateViewModelFactory
typealias n_2 = Lifecycle.State
typealias m_2 = Lifecycle.Event
