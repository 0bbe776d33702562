// Plain stand-in of the IM UI kit's team list page (com.netease.yunxin.kit.contactkit.ui.team.TeamListActivity); the
// kit is not served. It shows the kit's base list layout (title bar with back, the empty list's text); the IM server
// that would fill the list is not here.
package com.netease.yunxin.kit.contactkit.ui.team;

import android.app.Activity;
import android.os.Bundle;

import com.netease.yunxin.kit.contactkit.ui.R;
import com.netease.yunxin.kit.contactkit.ui.databinding.BaseListActivityLayoutBinding;

public class TeamListActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BaseListActivityLayoutBinding binding = BaseListActivityLayoutBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.title.findViewById(R.id.iv_back).setOnClickListener(v -> finish());
    }
}
