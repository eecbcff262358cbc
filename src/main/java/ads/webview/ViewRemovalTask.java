/*
 * Removes the child view held by the container's a object, passes the callback name and arguments
 * to that object, then nulls the container's a.
 */
package ads.webview;

import com.ironsource.sdk.c.a_2;

public final class ViewRemovalTask implements Runnable {


        public String callbackName;
        public String callbackArgs;
        public a_2 adContainer;

        @Override
        public final void run() {
            a_2 container = this.adContainer;
            container.removeView(container.a.e);
            container.a.a(this.callbackName, this.callbackArgs);
            container.a = null;
        }

    }
