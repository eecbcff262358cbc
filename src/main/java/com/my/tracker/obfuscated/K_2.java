/*
 * Carries an m_2 together with an id, a url, a time and either a Map or a Runnable, and forwards
 * them to one of three static m_2 methods chosen by the selector. All fields are final and set by
 * the constructors.
 */
package com.my.tracker.obfuscated;

import java.util.Map;

public final class K_2 implements Runnable
{
    public final int c;
    public final m_2 d;
    public final String f, g;
    public final long h;
    public final Object e;

    /**
     * This constructor fixes the selector at 2, so run always takes the default branch with the
     * Runnable.
     */
    public K_2(m_2 o, final String id, final String url, final long time, final Runnable runnable)
    {
        c = 2;
        d = o;
        f = id;
        g = url;
        h = time;
        e = runnable;
    }

    /**
     * Selector 0 calls B and 1 calls u. Any other value reaches the default branch, which casts e
     * to Runnable.
     */
    public K_2(m_2 o, final Map map, final String id, final String url, final long time, final int type)
    {
        c = type;
        d = o;
        e = map;
        f = id;
        g = url;
        h = time;
    }

    @Override
    public final void run()
    {
        switch (c) {
            case 0: {
                m_2.B(d, (Map) e, f, g, h);
				break;
            }
            case 1: {
                m_2.u(d, (Map)e, f, g, h);
				break;
            }
            default: {
                m_2.p(d, f, g, h, (Runnable)e);
				break;
			}
        }
    }
}
