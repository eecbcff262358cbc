package s3

/** Navigation's types under their shrunk names. */
typealias x_2 = androidx.navigation.NavGraphBuilder
typealias z_2 = androidx.navigation.NavHostController
