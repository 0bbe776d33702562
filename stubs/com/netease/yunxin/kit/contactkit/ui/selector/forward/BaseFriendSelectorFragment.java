// Plain stand-in of the IM UI kit's forward friend selector list (com.netease.yunxin.kit.contactkit.ui.selector.forward.BaseFriendSelectorFragment); the kit is not served and this app never shows it, so its
// handlers have plain bodies.
package com.netease.yunxin.kit.contactkit.ui.selector.forward;

import androidx.fragment.app.Fragment;

public class BaseFriendSelectorFragment extends Fragment {
    public static void handleStateChange(BaseFriendSelectorFragment fragment, Boolean state) {
    }
}
