// Parts of MultiActionHandler.kt moved aside until their parts are in the build; not compiled.
// ---- from MultiActionHandler.kt near line 17
            0 -> {
                // The window may be null; ReleaseTask receives that same window after the
                // keep-screen-on flag is added.
                val window = ActionButton.findActivity(context).window
                window?.apply {
                    addFlags(android.view.WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
                }
                return ReleaseTask(window, 0)
            }
