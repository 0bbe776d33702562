// Plain stand-in of the IM UI kit's team list page (com.netease.yunxin.kit.contactkit.ui.team.TeamListActivity); the
// kit is not served. It shows the kit's base list layout; the IM server that would fill the list is not here.
package com.netease.yunxin.kit.contactkit.ui.team;

import android.app.Activity;
import android.os.Bundle;

import com.netease.yunxin.kit.contactkit.ui.databinding.BaseListActivityLayoutBinding;

public class TeamListActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(BaseListActivityLayoutBinding.inflate(getLayoutInflater()).getRoot());
    }
}
