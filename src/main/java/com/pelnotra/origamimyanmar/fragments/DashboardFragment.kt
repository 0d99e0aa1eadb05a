/*
 * Builds the dashboard screen. It inflates the binding, attaches a NativeAdRecyclerAdapter that
 * calls back into this fragment as its ItemDelegate, and plays a fall-down layout animation on the
 * list. While the list is hidden, a left-to-right shimmer placeholder is shown. After 500 ms,
 * showContent stops the shimmer and swaps the two views. binding and mItemDataAdapter are lateinit
 * and set only in onCreateView, so showContent and showFallback must not run before it.
 */
package com.pelnotra.origamimyanmar.fragments

import ui.adapter.NativeAdRecyclerAdapter
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.view.animation.LayoutAnimationController
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.pelnotra.origamimyanmar.R
import databinding.FragmentDashboardBinding
import com.facebook.shimmer.Shimmer
import delegates.ItemDelegate
import androidx.lifecycle.ViewModelProvider
import com.pelnotra.origamimyanmar.PelnoTraOrigamiApp
import app.viewmodel.RepositoryViewModel
import app.tasks.DispatchRunnable

class DashboardFragment : Fragment(), ItemDelegate {

    /**
     * viewModels calls the factory producer only when the lazy is first resolved, so the app
     * instance's analyticsSource is read then, not at construction.
     */
    val viewModelLazy: Lazy<RepositoryViewModel> =
        viewModels { PelnoTraOrigamiApp.instance.analyticsSource.value as ViewModelProvider.Factory }
    private val viewModel: RepositoryViewModel by viewModelLazy
    /**
     * Yields viewLifecycleOwner only while a view exists and null otherwise, which avoids the
     * exception viewLifecycleOwner throws when there is no view.
     */
    val viewOwner get() = view?.let { viewLifecycleOwner }
    lateinit var binding: FragmentDashboardBinding
    lateinit var mItemDataAdapter: NativeAdRecyclerAdapter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentDashboardBinding.inflate(inflater, container, false)

        mItemDataAdapter = NativeAdRecyclerAdapter(this)
        //recycler view
        binding.recyclerView.let { recyclerView ->
            recyclerView.layoutManager = LinearLayoutManager(requireContext())
            recyclerView.adapter = mItemDataAdapter
            // Lets RecyclerView skip resizing itself when item contents change.
            recyclerView.setHasFixedSize(true)

            val context = recyclerView.context
            val controller: LayoutAnimationController =
                AnimationUtils.loadLayoutAnimation(
                    context,
                    R.anim.layout_animation_fall_down
                )
            recyclerView.layoutAnimation = controller
            // Notifying first means the next layout pass rebinds the rows, and the scheduled
            // animation plays on that pass.
            recyclerView.adapter!!.notifyDataSetChanged()
            recyclerView.scheduleLayoutAnimation()
        }

        binding.shimmerViewContainer.startShimmer()
        // This replaces the container's default shimmer with an alpha highlight that has no tilt.
        val shimmer = Shimmer.AlphaHighlightBuilder()
        shimmer.setDirection(Shimmer.Direction.LEFT_TO_RIGHT)
        shimmer.setTilt(0.0f)
        binding.shimmerViewContainer.apply {
            setShimmer(shimmer.build())
        }

        //show shimmer, hide the list until the delayed reveal
        binding.recyclerView.visibility = View.GONE
        binding.shimmerViewContainer.visibility = View.VISIBLE

        // If the current thread has no Looper, myLooper returns null, no reveal is posted, and the
        // shimmer stays visible.
        Looper.myLooper()?.let { Handler(it) }?.postDelayed({
            showContent()
        }, 500)

        // Loads the items and observes them once the view is attached.
        binding.root.post(DispatchRunnable(23, this))
        return binding.root
    }

    fun showContent() {
        binding.shimmerViewContainer.stopShimmer()
        binding.recyclerView.visibility = View.VISIBLE
        binding.shimmerViewContainer.visibility = View.GONE
    }

    /**
     * The fallback path performs the same reveal as the normal path.
     */
    fun showFallback() = showContent()

    companion object {
        const val DEFAULT_POSITION = 0
    }

}
