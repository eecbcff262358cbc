package B4

/** The error thrown when a `when` over an enum meets a value it does not list (the runtime's NoWhenBranchMatchedException). */
class f_2(kind: Int) : IllegalStateException("no branch for this value")
