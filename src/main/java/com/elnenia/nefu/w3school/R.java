package com.elnenia.nefu.w3school;

/* AUTO-GENERATED FILE.  DO NOT MODIFY. */

public final class R {
    public static final class attr {
        public static final int buttonBarButtonStyle=0x7f010001;
        public static final int buttonBarStyle=0x7f010000;
    }
    public static final class color {
        public static final int black_overlay=0x7f040000;
    }
    public static final class drawable {
        public static final int about_nor=0x7f020000;
        public static final int about_normal=0x7f020001;
        public static final int about_selected=0x7f020002;
        public static final int box_board=0x7f020003;
        public static final int btn_about=0x7f020004;
        public static final int btn_back=0x7f020005;
        public static final int btn_close=0x7f020006;
        public static final int btn_forward=0x7f020007;
        public static final int btn_home=0x7f020008;
        public static final int btn_zoomin=0x7f020009;
        public static final int btn_zoomout=0x7f02000a;
        public static final int close_ad=0x7f02000b;
        public static final int close_box=0x7f02000c;
        public static final int close_nor=0x7f02000d;
        public static final int close_res=0x7f02000e;
        public static final int everywhere=0x7f02000f;
        public static final int goback_disabled=0x7f020010;
        public static final int goback_nor=0x7f020011;
        public static final int goback_res=0x7f020012;
        public static final int goforward_disabled=0x7f020013;
        public static final int goforward_nor=0x7f020014;
        public static final int goforward_res=0x7f020015;
        public static final int home_nor=0x7f020016;
        public static final int home_selected=0x7f020017;
        public static final int ic_launcher=0x7f020018;
        public static final int learing=0x7f020019;
        public static final int learning=0x7f02001a;
        public static final int loading=0x7f02001b;
        public static final int offline=0x7f02001c;
        public static final int open_box=0x7f02001d;
        public static final int share=0x7f02001e;
        public static final int title_bg_bar=0x7f02001f;
        public static final int titlebuttonback=0x7f020020;
        public static final int titlebuttonforward=0x7f020021;
        public static final int w3school_banner=0x7f020022;
        public static final int w3welcome=0x7f020023;
        public static final int weibo=0x7f020024;
        public static final int zoom_in_disable=0x7f020025;
        public static final int zoomin_normal=0x7f020026;
        public static final int zoomout_disabled=0x7f020027;
        public static final int zoomout_normal=0x7f020028;
    }
    public static final class id {
        public static final int adLayout=0x7f07001f;
        public static final int adclose=0x7f070020;
        public static final int box_img=0x7f07001e;
        public static final int btn_about=0x7f07001c;
        public static final int btn_exit=0x7f07001d;
        public static final int btn_next=0x7f070019;
        public static final int btn_prev=0x7f070018;
        public static final int btn_zoomin=0x7f07001b;
        public static final int btn_zoomout=0x7f07001a;
        public static final int handle=0x7f070017;
        public static final int imageView1=0x7f070001;
        public static final int imageView2=0x7f07000f;
        public static final int iv_everywhere=0x7f070010;
        public static final int iv_learing=0x7f070013;
        public static final int iv_learing1=0x7f070012;
        public static final int iv_offline=0x7f070011;
        public static final int iv_share=0x7f07000d;
        public static final int layout_menu1=0x7f070016;
        public static final int progressBar1=0x7f07000e;
        public static final int slidingdrawer=0x7f070015;
        public static final int textView1=0x7f070003;
        public static final int textView10=0x7f07000c;
        public static final int textView2=0x7f070005;
        public static final int textView3=0x7f070002;
        public static final int textView4=0x7f070004;
        public static final int textView5=0x7f070008;
        public static final int textView6=0x7f070007;
        public static final int textView7=0x7f070006;
        public static final int textView8=0x7f070009;
        public static final int textView9=0x7f07000b;
        public static final int tv_back=0x7f070000;
        public static final int weibo=0x7f07000a;
        public static final int webview=0x7f070014;
    }
    public static final class layout {
        public static final int layout_about=0x7f030000;
        public static final int layout_launch=0x7f030001;
        public static final int layout_web_view=0x7f030002;
    }
    public static final class string {
        public static final int AT_NEFUER=0x7f050004;
        public static final int STR_ABOUT=0x7f050005;
        public static final int STR_ABOUT_W3SCHOOL=0x7f050007;
        public static final int STR_BACK=0x7f050006;
        public static final int STR_W3SCHOOL=0x7f050008;
        public static final int STR_W3SCHOOL_WEB=0x7f050009;
        public static final int app_name=0x7f050000;
        public static final int dummy_button=0x7f050001;
        public static final int dummy_content=0x7f050002;
        public static final int loading=0x7f050003;
    }
    public static final class style {
        public static final int AppBaseTheme=0x7f060000;
        public static final int AppTheme=0x7f060001;
        public static final int FullscreenTheme=0x7f060002;
        public static final int ButtonBar=0x7f060003;
        public static final int ButtonBarButton=0x7f060004;
        public static final int FullscreenActionBarStyle=0x7f060005;
    }
    public static final class styleable {
        public static final int ButtonBarContainerTheme_buttonBarButtonStyle=1;
        public static final int ButtonBarContainerTheme_buttonBarStyle=0;
        public static final int[] ButtonBarContainerTheme={
            0x7f010000, 0x7f010001
        };
    }
}
