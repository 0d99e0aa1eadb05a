package dashboard

/** The dashboard's view model is the app's one view model over the repository. */
typealias DashboardViewModel = app.viewmodel.RepositoryViewModel
