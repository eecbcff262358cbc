package app.support

/** The lazy list's per-index content type under the name the list code gives it: IndexAccessor. */
typealias ItemContentType = app.actions2.IndexAccessor
