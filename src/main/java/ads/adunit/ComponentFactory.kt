/*
 * Packs many small deferred actions into one Function0. The type value picks a branch of invoke,
 * and target and argument are cast to whatever that branch expects, so a wrong pairing throws
 * ClassCastException only when the factory is invoked, not when it is built. The branches include
 * building a datastore file path, updating state holders, walking a set's slots and decoding a
 * drawable. Instances keep nothing but their three constructor values, so invoking one twice
 * repeats its side effects.
 */
package ads.adunit

import android.content.Context
import android.graphics.ImageDecoder
import android.graphics.drawable.Drawable
import androidx.compose.runtime.ParcelableSnapshotMutableFloatState
import java.io.File

class ComponentFactory(
    val type: Int,
    val target: Any?,
    val argument: Any?
) : Function0<Any?> {

    /**
     * Builds a type 15 factory, so invoke later calls owner.d(entry).
     */
    constructor(owner: s3.k, entry: s3.j_2, flag: Boolean) : this(15, owner, entry)

    override fun invoke(): Any? {
        when (type) {
            0 -> {
                // Reads the holder's sdkInitializer, so that property must already be assigned
                // when this branch runs.
                val sdkInitializer = (target as ComponentHolder).sdkInitializer.value as SdkInitializer
                val applicationComponent = argument as ApplicationComponent
                val networkService = applicationComponent.networkService()
                val requestBodyBuilder = applicationComponent.requestBodyBuilder()
                return T8.e_2(28)
            }
            1 -> {
                val context = target as Context
                val name = (argument as S1.c_2).a
                // For a name of settings this yields <filesDir>/datastore/settings.preferences_pb.
                val fileName = "$name.preferences_pb"
                return File(context.applicationContext.filesDir, "datastore/$fileName")
            }
            2 -> {
                val scaffoldState = target as W.o1_2
                // Launches the job only when the predicate accepts PartiallyExpanded; the branch
                // returns true whether or not anything was launched.
                if (scaffoldState.c.d.invoke(W.p1_2.PartiallyExpanded) as Boolean) {
                    val job = W.z0_2(scaffoldState, null)
                    Pe.x_2.z(argument as Ue.c_2, null, null, job, 3)
                }
                return true
            }
            3 -> {
                (target as W.U).b.value = argument as h1.b_2
                return Unit
            }
            4 -> {
                val expandableHeightPx =
                    (argument as ParcelableSnapshotMutableFloatState).i()
                // The ratio is (a.f() - h) / (0 - h); with h = 200 and a.f() = 50 it gives (50 -
                // 200) / -200 = 0.75, which is passed to U4.a_2.r with the bounds 0 and 1.
                return U4.a_2.r(
                    ((target as W.U).a.f() - expandableHeightPx) / (0.0f - expandableHeightPx),
                    0.0f,
                    1.0f
                )
            }
            5 -> {
                val scaffoldState = target as W.U
                // Follows the same pattern as type 2, but gated on Closed.
                if (scaffoldState.a.d.invoke(W.V_2.Closed) as Boolean) {
                    val job = W.K0_2(scaffoldState, null)
                    Pe.x_2.z(argument as Ue.c_2, null, null, job, 3)
                }
                return true
            }
            6 -> {
                return ((target as F6.h_2).d as Yd.a_2).o.g.i((argument as Wd.b_2).a).h()
            }
            7 -> {
                val state = target as X.r_2
                val animation = state.n
                val anchors = state.d()
                val offset = anchors.c(argument)
                // When anchors.c returns NaN, the two writes and h(null) are skipped; otherwise
                // the offset is written and the second value is reset to 0 before h(null), and
                // g(argument) follows in both cases.
                if (!offset.isNaN()) {
                    val owner = animation.a
                    owner.j.j(offset)
                    owner.k.j(0.0f)
                    state.h(null)
                }
                state.g(argument)
                return Unit
            }
            8 -> {
                val annotations = (argument as Md.f_2).annotations
                val context = target as F6.h_2
                val components = context.d as Yd.a_2
                val value = (context.g as jd.i_2).value as Vd.u_2
                return components.q.b(value, annotations)
            }
            9 -> {
                val context = target as F6.h_2
                val annotations = argument as Nd.i_2
                val components = context.d as Yd.a_2
                val value = (context.g as jd.i_2).value as Vd.u_2
                // Runs the same lookup as type 8, except that the argument is itself the
                // annotations value rather than an object carrying it.
                return components.q.b(value, annotations)
            }
            10 -> return Zd.q_2(
                (target as Yd.d_2).a,
                argument as Sd.y_2
            )
            11 -> {
                val finder = ((target as F6.h_2).d as Yd.a_2).b
                val packageFqName = (argument as Zd.v_2).o.h
                return null
            }
            12 -> {
                // Visits every occupied slot of the set's metadata table
                val set = target as w.C_2
                val elements = set.b
                val metadata = set.a
                // The last word read is at size - 2, so the final metadata word is never visited.
                val lastIndex = metadata.size - 2
                if (lastIndex >= 0) {
                    var i = 0
                    while (true) {
                        var slot = metadata[i]
                        // A group that fails this whole-word test is skipped without checking its
                        // bytes one by one.
                        if ((slot.inv() shl 7 and slot and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                            // Before the last word, i - lastIndex is negative, so its inverse
                            // shifted by 31 gives 0 and count is 8; at i == lastIndex, the inverse
                            // of 0 is -1, the shift gives 1, and count is 7.
                            val count = 8 - ((i - lastIndex).inv() ushr 31)
                            for (j in 0 until count) {
                                // Each long packs one byte per slot, lowest byte first; a byte
                                // below 128 marks an occupied slot whose element sits at i * 8 +
                                // j, so word 2, byte 3 maps to index 19.
                                if ((slot and 0xffL) < 128L) {
                                    val element = elements[(i shl 3) + j]
                                    (argument as a0.t_2).x(element)
                                }
                                slot = slot shr 8
                            }
                            // A group shorter than 8 is the last one, so the loop ends here.
                            if (count != 8) {
                                break
                            }
                        }
                        if (i == lastIndex) {
                            break
                        }
                        i++
                    }
                }
                return Unit
            }
            13 -> {
                (target as q0.b_2).r.invoke(argument as q0.c_2)
                return Unit
            }
            14 -> {
                val value = (argument as r0.r_2).K0()
                (target as kotlin.jvm.internal.y_2).c = value
                return Unit
            }
            15 -> {
                val entry = argument as s3.j_2
                (target as s3.k).d(entry)
                return Unit
            }
            16 -> {
                (target as t3.n_2).e(argument as s3.j_2, false)
                return Unit
            }
            17 -> {
                // Shared with the t4.v_2 listener; whatever ImageDecoder it holds in c after
                // decoding is closed in finally.
                val decoderRef = kotlin.jvm.internal.y_2()
                val decoder = target as t4.x_2
                var source: t4.y_2 = decoder.a
                if (decoder.c) {
                    val peek = source.d()
                    // When decoder.c is set and the bytes peeked at offset 0 match either t4.q_2
                    // value, the source is replaced by a t4.A_2 wrapper over a buffered copy.
                    if (peek.j(0L, t4.q_2.b) || peek.j(0L, t4.q_2.a)) {
                        val buffered = if_.b_2.d(t4.p_2(source.d()))
                        val context = decoder.b.a
                        source = t4.A_2(buffered, Ec.k(context, 19), null)
                    }
                }
                val drawable: Drawable
                try {
                    val imageSource = t4.x_2.b(decoder, source)
                    val sampled = argument as kotlin.jvm.internal.u_2
                    drawable = ImageDecoder.decodeDrawable(imageSource, t4.v_2(decoderRef, decoder, sampled))
                } finally {
                    val imageDecoder = decoderRef.c as ImageDecoder?
                    imageDecoder?.close()
                    source.close()
                }
                return drawable
            }
            18 -> {
                val pair = (target as xe.z_2).a
                return (pair.a as xe.i_2).e.J(argument as fe.Q_2, pair.b as he.e_2)
            }
            19 -> {
                (target as Re.h_2).j(argument)
                return Unit
            }
            else -> {
                val scope = target as ze.g_2
                val deserializer = (scope.n.a as xe.i_2).e
                val proto = argument as fe.t_2
                return kd.n_2.l1(deserializer.t(scope.x, proto) as Iterable<*>)
            }
        }
    }
}
