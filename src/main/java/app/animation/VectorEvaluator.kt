/*
 * Keeps four untyped slots whose roles depend on the constructor used, and each method casts them
 * back to the types it needs. In the vector role, source is read per index and b, d, i and m apply
 * the matching per-index call across every index. Each of d, i and m creates its output vector
 * once, in first, second or third, and overwrites it in place on every later call, so a vector it
 * returned earlier changes when that method runs again. isDuplicate treats first and second as two
 * names and third as a set, while g reads third as a map from id to proto.
 */
package app.animation

import com.vungle.warren.T
import java.io.Closeable
import z.r0_2
import z.r_2
import z.s_2

/**
 * Shared holder whose four slots take a different meaning depending on the constructor:
 * per-dimension animation vectors, a duplicate-name tracker, or class and enum entry lookup tables.
 */
class VectorEvaluator : xe.e_2, r0_2 {
    @JvmField
    val source: Any?

    @JvmField
    var first: Any? = null

    @JvmField
    var second: Any? = null

    @JvmField
    var third: Any? = null

    /**
     * Vector role: only source is set, and first, second and third stay null until d, i and m
     * allocate them.
     */
    constructor(source: Any?) {
        this.source = source
    }

    /**
     * If isDuplicate is later called on such an instance, a non-null first or second already
     * counts as a name that has been seen.
     */
    constructor(first: String?, second: String?, source: String?, third: String?) {
        this.first = first
        this.second = second
        this.source = source
        this.third = third
    }

    /**
     * The lookup map is built eagerly here, and g later casts source, first and second back to
     * these parameter types.
     */
    constructor(proto: fe.E_2, resolver: T, version: ge.a_2, onClassRequested: de.c_2) {
        source = resolver
        first = version
        second = onClassRequested
        // class protos keyed by the id resolved from their name index
        third = proto.i.associateBy { U4.a_2.A(source as T, (it as fe.j_2).g) }
    }

    constructor(descriptor: ze.g_2) {
        third = descriptor
        // enum entry protos keyed by their resolved name
        source = descriptor.g.v.associateBy { U4.a_2.B(descriptor.n.b as he.e_2, (it as fe.t_2).f) }
        // third is assigned before these lines because they read it back to reach the storage
        // manager, and both callbacks are handed this instance.
        val owner = third as ze.g_2
        first = ((owner.n.a as xe.i_2).a as Ae.m_2).c(a0.i0_2(28, this, owner))
        val storageManager = ((third as ze.g_2).n.a as xe.i_2).a as Ae.m_2
        second = Ae.i_2(storageManager, Y.a_2(this, 29), 0)
    }

    /**
     * Delegates to the single-slot constructor, using whatever d7.a_2 derives from spec as source.
     */
    constructor(spec: z.C_2) : this(d7.a_2(spec))

    override fun b(initialValue: r_2, targetValue: r_2, initialVelocity: r_2): Long {
        var maxDuration = 0L
        // Example: if three indices yield 300, 500 and 200, the result is 500; with no indices the
        // loop is skipped and 0 is returned.
        for (index in 0 until initialValue.b()) {
            maxDuration = Math.max(
                maxDuration,
                (source as s_2).get(index).e(initialValue.a(index), targetValue.a(index), initialVelocity.a(index))
            )
        }
        return maxDuration
    }

    /**
     * The copy shares source but starts with empty output slots, so its vectors are allocated
     * separately from this instance's.
     */
    fun copy(): VectorEvaluator {
        return VectorEvaluator(source)
    }

    override fun d(playTimeNanos: Long, initialValue: r_2, targetValue: r_2, initialVelocity: r_2): r_2 {
        if (first as r_2? == null) {
            first = initialValue.c()
        }
        val valueVector = first as r_2
        // The loop bound is the cached vector's size, so later inputs are read only at the indices
        // the first call's vector had.
        for (index in 0 until valueVector.b()) {
            (first as r_2).e(
                (source as s_2).get(index).c(playTimeNanos, initialValue.a(index), targetValue.a(index), initialVelocity.a(index)),
                index
            )
        }
        return first as r_2
    }

    /** Returns true when [name] was already seen; the first two names are kept without a set. */
    fun isDuplicate(name: String): Boolean {
        val firstName = first as String?
        if (firstName == null) {
            first = name
            return false
        }
        if (name == firstName) {
            return true
        }
        val secondName = second as String?
        if (secondName == null) {
            second = name
            return false
        }
        if (name == secondName) {
            return true
        }
        // Example: for a, b, a, the third call returns true at the first comparison without any
        // set. For a, b, c, the name c creates the set, seeds it with a and b, and then adds c.
        if (third as HashSet<String>? == null) {
            val seen = HashSet<String>(16)
            third = seen
            seen.add(first as String)
            (third as HashSet<String>).add(second as String)
        }
        // HashSet.add returns false when the element is already present, and that result is
        // negated to report a duplicate.
        return !(third as HashSet<String>).add(name)
    }

    override fun g(classId: ke.b_2): xe.d_2? {
        // An unknown id returns null before the callback runs, so the callback only sees ids that
        // are present in the map.
        @Suppress("UNCHECKED_CAST")
        val classProto = (third as LinkedHashMap<ke.b_2, fe.j_2>)[classId] ?: return null
        (second as de.c_2).invoke(classId)
        return xe.d_2(source as T, classProto, first as ge.a_2, Md.M_2.m0)
    }

    override fun i(playTimeNanos: Long, initialValue: r_2, targetValue: r_2, initialVelocity: r_2): r_2 {
        if (second as r_2? == null) {
            second = initialVelocity.c()
        }
        val velocityVector = second as r_2
        for (index in 0 until velocityVector.b()) {
            (second as r_2).e(
                (source as s_2).get(index).d(playTimeNanos, initialValue.a(index), targetValue.a(index), initialVelocity.a(index)),
                index
            )
        }
        return second as r_2
    }

    override fun m(initialValue: r_2, targetValue: r_2, initialVelocity: r_2): r_2 {
        if (third as r_2? == null) {
            third = initialVelocity.c()
        }
        val endVelocityVector = third as r_2
        for (index in 0 until endVelocityVector.b()) {
            (third as r_2).e(
                (source as s_2).get(index).b(initialValue.a(index), targetValue.a(index), initialVelocity.a(index)),
                index
            )
        }
        return third as r_2
    }
}
