/*
 * Implements one Comparator whose ordering is fixed by the integer kind given at construction.
 * compare switches on kind and casts both arguments to the type that branch expects, so the
 * elements must match the kind or the cast throws ClassCastException. Kinds 16 and 20 create
 * further instances of this class, with kinds 19 and 20, to pick list maxima and compare them, so
 * those branches depend on one another. Any kind outside 0 to 25, negatives included, falls
 * through to the BannerAd ordering. The only state is kind, so one instance can be reused across
 * sorts.
 */
package com.google.firebase.firestore.util

import candidates.Candidate
import android.net.wifi.ScanResult
import app.screens.ComposeScreensKt
import com.my.tracker.obfuscated.l
import crash.shield.CrashShield
import ordering.ComparisonChain
import ordering.Comparators
import ordering.Order
import ads.AdSession
import slots.Slot
import events.Event
import records.Batch
import records.Record
import reporting.Reporter
import samples.Sample
import keys.Key
import items.Item
import items.Tick
import sorting.ChatAction
import sorting.Score
import sorting.SortDirection
import sorting.SortKey
import visibility.VisibilityCallback
import viewholders.ViewHolderFactory
import banners.BannerAd
import java.io.File
import java.util.Collections
import java.util.Comparator

// Applies one of several orderings, chosen by kind.
class g_2(val kind: Int) : Comparator<Any?> {
    override fun compare(o1: Any?, o2: Any?): Int {
        when (kind) {
            0 -> {
                // Natural ordering; a null argument fails the non-null cast instead of being
                // ordered.
                val c1 = o1 as Comparable<Any>
                val c2 = o2 as Comparable<Any>
                return c1.compareTo(c2)
            }
            1 -> {
                val result1 = o1 as ScanResult
                val result2 = o2 as ScanResult
                return l.b(result1, result2)
            }
            2 -> {
                val n1 = o1 as AdSession
                val n2 = o2 as AdSession
                // Descending by b: the operands are swapped, so the larger b sorts first.
                return n2.b.compareTo(n1.b)
            }
            3 -> {
                val i1 = o1 as Slot
                val i2 = o2 as Slot
                return i2.b.compareTo(i1.b)
            }
            4 -> {
                val b1 = o1 as Batch
                val b2 = o2 as Batch
                // Ascending by the b of each batch's a.
                return b1.a.b.compareTo(b2.a.b)
            }
            5 -> {
                val l1 = o1 as Record
                val l2 = o2 as Record
                return l1.b.compareTo(l2.b)
            }
            6 -> {
                val i1 = o1 as Event
                val i2 = o2 as Event
                var result = 0
                // While CrashShield reports Reporter as crashing, the comparison is skipped and 0
                // is returned, so all events compare equal. Any Throwable thrown inside is
                // reported and also yields 0.
                if (!CrashShield.isCrashing(Reporter::class.java)) {
                    try {
                        val g = i1.g
                        // A null g on o1 gives -1 whatever o2 holds. Otherwise a null g on o2
                        // gives 1, and two non-null values are compared with operands swapped, so
                        // the larger g comes first.
                        result = if (g == null) {
                            -1
                        } else {
                            i2.g?.compareTo(g) ?: 1
                        }
                    } catch (th: Throwable) {
                        CrashShield.reportCrash(Reporter::class.java, th)
                    }
                }
                return result
            }
            7 -> {
                val i1 = o1 as Event
                val i2 = o2 as Event
                // Same null handling and descending order as kind 6, but without the crash guard.
                val g = i1.g ?: return -1
                return i2.g?.compareTo(g) ?: 1
            }
            8 -> {
                val b1 = o1 as Sample
                val b2 = o2 as Sample
                // A null c on o1 gives -1 and a null c on o2 gives 1; otherwise non-null c values
                // sort descending.
                val c = b1.c ?: return -1
                return b2.c?.compareTo(c) ?: 1
            }
            9 -> {
                val k1 = o1 as Key
                val k2 = o2 as Key
                // Descending by b; ties are broken ascending by c, then ascending by d.
                var compare = k2.b.compareTo(k1.b)
                if (compare == 0) {
                    compare = k1.c.compareTo(k2.c)
                    if (compare == 0) {
                        return k1.d.compareTo(k2.d)
                    }
                }
                return compare
            }
            10 -> {
                val k1 = o1 as Key
                val k2 = o2 as Key
                // Descending on all three keys: a, then c, then d.
                var compare = k2.a.compareTo(k1.a)
                if (compare == 0) {
                    compare = k2.c.compareTo(k1.c)
                    if (compare == 0) {
                        return k2.d.compareTo(k1.d)
                    }
                }
                return compare
            }
            11 -> {
                val i1 = o1 as Item
                val i2 = o2 as Item
                return i1.a.b.compareTo(i2.a.b)
            }
            12 -> {
                val j1 = o1 as Tick
                val j2 = o2 as Tick
                return j1.b.compareTo(j2.b)
            }
            13 -> {
                val candidate1 = o1 as Candidate
                val candidate2 = o2 as Candidate
                // Descending by j, by subtraction; for example, j values 2 and 7 give 7 - 2 = 5,
                // so the second candidate is placed first.
                return candidate2.j - candidate1.j
            }
            14 -> {
                val s1 = o1 as Int
                val s2 = o2 as Int
                // -1 sorts ahead of every other value and equals itself; other values compare by
                // difference. For example, (-1, 5) gives -1, (3, -1) gives 1 and (3, 5) gives -2.
                return if (s1 == -1) {
                    if (s2 == -1) 0 else -1
                } else if (s2 != -1) {
                    s1 - s2
                } else {
                    1
                }
            }
            15 -> {
                val snapshotCounters = o1 as Int
                val number = o2 as Int
                val order: Order = SortDirection.d
                return 0
            }
            16 -> {
                val firstElements1 = o1 as List<SortKey>
                val firstElements2 = o2 as List<SortKey>
                // Collections.max throws NoSuchElementException on an empty list, so both lists
                // must be non-empty. The chain is fed three things in order: the largest key of
                // each list under kind 19, then the list sizes, then the largest key of each list
                // under kind 20, compared by kind 20.
                val firstMax1 = Collections.max(firstElements1, g_2(19)) as SortKey
                val firstMax2 = Collections.max(firstElements2, g_2(19)) as SortKey
                return ComparisonChain.f(SortKey.g(firstMax1, firstMax2))
                    .a(firstElements1.size, firstElements2.size)
                    .b(
                        Collections.max(firstElements1, g_2(20)) as SortKey,
                        Collections.max(firstElements2, g_2(20)) as SortKey,
                        g_2(20)
                    ).e()
            }
            17 -> {
                val c1 = o1 as List<Score>
                val c2 = o2 as List<Score>
                // Each list's maximum is taken by Score's natural ordering, and the lists are
                // ranked by comparing those maxima with Score.g.
                val e1 = Collections.max(c1) as Score
                val e2 = Collections.max(c2) as Score
                return e1.g(e2)
            }
            18 -> {
                val h1 = o1 as List<ChatAction>
                val h2 = o2 as List<ChatAction>
                // Only the first action of each list decides the order; an empty list throws
                // IndexOutOfBoundsException.
                val d1 = h1[0] as ChatAction
                val d2 = h2[0] as ChatAction
                return d1.g(d2)
            }
            19 -> {
                val f1 = o1 as SortKey
                val f2 = o2 as SortKey
                return SortKey.g(f1, f2)
            }
            20 -> {
                val d1 = o1 as SortKey
                val d2 = o2 as SortKey
                // The direction used for l and for the second k comparison comes only from d1's g
                // and j flags: SortDirection.d when both are true, and its a() form otherwise.
                // d2's flags are not consulted.
                val i1 = if (d1.g && d1.j) {
                    SortDirection.d
                } else {
                    SortDirection.d.a()
                }
                val a = Comparators.a
                val multiple1 = d1.k
                val multiple2 = d2.k
                val sortDirection = d1.h
                // The first comparison of k uses a direction chosen from d1.h.x. After it, l is
                // compared with i1, and then k is compared again with i1.
                return a.b(multiple1, multiple2, if (sortDirection.x) SortDirection.d.a() else SortDirection.e)
                    .b(d1.l, d2.l, i1).b(multiple1, multiple2, i1).e()
            }
            21 -> {
                val n1 = o1 as VisibilityCallback
                val n2 = o2 as VisibilityCallback
                return n1.a - n2.a
            }
            22 -> {
                val d1 = o1 as VisibilityCallback
                val d2 = o2 as VisibilityCallback
                return d1.c.compareTo(d2.c)
            }
            23 -> {
                val i1 = o1 as ViewHolderFactory
                val i2 = o2 as ViewHolderFactory
                // Ascending by the value each factory's a() returns, by subtraction.
                return i1.a() - i2.a()
            }
            24 -> {
                val f1 = o1 as File
                val f2 = o2 as File
                // Most recently modified file first; File.lastModified returns 0 for a missing
                // file, so missing files sort last.
                return f2.lastModified().compareTo(f1.lastModified())
            }
            25 -> {
                val result1 = o1 as ScanResult
                val result2 = o2 as ScanResult
                // Strongest signal first. For example, levels -40 and -70 give -70 - (-40) = -30,
                // so the -40 result is placed first.
                return result2.level - result1.level
            }
            else -> {
                val f1 = o1 as BannerAd
                val f2 = o2 as BannerAd
                // The arguments are passed as (f2.f, f1.f), reversing the order of f relative to
                // the argument order.
                return ComposeScreensKt.compareFloats(f2.f, f1.f)
            }
        }
    }
}
