package com.example.myapplication.gongjulei.yin_si_xie_yi;

import com.example.myapplication.xieyi.Yong_hu_xie_yi;

/**
 * Terms screen: the agreement screen's layout and set-up with its own title and page.
 */
public class TermActivity extends Yong_hu_xie_yi {
    @Override
    protected String getPageTitle() {
        return "隐私协议";
    }

    @Override
    protected String getPageUrl() {
        return "http://www.privacy-policy.example/term.html";
    }
}
