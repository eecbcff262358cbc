/*
 * Detects whether the set of non-system installed packages has changed. c stores a package list,
 * and a(Context) converts it to entries, joins their names, hashes the result with k.a and
 * compares it with the hash held by l0_2, setting the change flag when they differ. a(n0_2,
 * Context) hands the entries on only while the flag is set, and b(Context) stores the new hash and
 * clears the flag. The expected order is c, a(Context), a(n0_2, Context), then b(Context).
 */
package com.my.tracker.obfuscated;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class c_2
{
    private List<a_2> a = Collections.emptyList();
    private List<PackageInfo> b;
    private String c;
    private boolean d = false;

    public c_2()
    {
    }

    private static String a(final List<a_2> apps)
    {
        final StringBuilder stringBuilder = new StringBuilder();

        // first actually means "a name has already been appended", so a comma precedes every name
        // but the first. For example, x and y join to "x,y".
        boolean first = false;
        for (a_2 one : apps) {
            if (first) {
				stringBuilder.append(",");
			}
            else {
                first = true;
            }
            stringBuilder.append(one.a);
        }

        return stringBuilder.toString();
    }

    private static List<a_2> b(final List<PackageInfo> apps)
    {
        final List<a_2> result = new ArrayList<>();

        for (PackageInfo one : apps) {
            ApplicationInfo applicationInfo = one.applicationInfo;

            // system apps are skipped
            if ((applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) != 0) {
                continue;
            }

            // The install time goes through u0_2.b before it is stored.
            long l = u0_2.b(one.firstInstallTime);

            result.add(new a_2(applicationInfo.packageName, l));
        }

        return result;
    }

    public void c(final List<PackageInfo> packages)
    {
        this.b = packages;
    }

    public void a(final Context context)
    {
        // The flag is reset on every call, so any early return reports no change.
        d = false;

        if (b == null || b.isEmpty()) {
            return;
        }

        // The entries are replaced only for a non-empty list, so an empty or null list keeps the
        // earlier entries.
        a = b(b);
        String value = a(a);

        // If every package is a system app, the joined string is empty and the method stops with
        // the flag false.
        if (TextUtils.isEmpty(value)) {
            return;
        }

        c = k.a(value);

        if (l0_2.a(context).e().equals(c)) {
            v0_2.a("Apps hash did not changed");
            return;
        }

        d = true;
        v0_2.a("Apps hash changed");
    }

    public void b(final Context context)
    {
        if (!d) {
            return;
        }

        // The hash is stored only after a detected change, and clearing the flag makes a repeated
        // call do nothing.
        l0_2.a(context).h(c);
        d = false;
    }

    public void a(final n0_2 n0, final Context context)
    {
        if (!d) {
            return;
        }

        // Nothing is passed when the entry list is empty, even if the flag is set.
        if (a.isEmpty()) {
            return;
        }

        n0.a(a);
    }

    public static final class a_2
    {
        public final String a;
        public final long b;

        public a_2(final String packageName, final long firstInstallTime)
        {
            this.a = packageName;
            this.b = firstInstallTime;
        }
    }
}
