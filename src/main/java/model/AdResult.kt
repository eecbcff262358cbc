package model

/** What became of a request to show a full-screen ad. */
enum class AdResult { Opened, Closed, Failed }
