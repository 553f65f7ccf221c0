package com.gallato.emscarregis;

public final class R {
    public static final class attr {
        public static final int mapType = 0x7f010000;
        public static final int uiCompass = 0x7f010006;
        public static final int cameraBearing = 0x7f010001;
        public static final int zOrderOnTop = 0x7f01000d;
        public static final int useViewLifecycle = 0x7f01000c;
        public static final int uiRotateGestures = 0x7f010007;
        public static final int cameraTargetLat = 0x7f010002;
        public static final int uiZoomGestures = 0x7f01000b;
        public static final int uiScrollGestures = 0x7f010008;
        public static final int cameraZoom = 0x7f010005;
        public static final int uiZoomControls = 0x7f01000a;
        public static final int uiTiltGestures = 0x7f010009;
        public static final int cameraTargetLng = 0x7f010003;
        public static final int cameraTilt = 0x7f010004;
    }
    public static final class dimen {
        public static final int activity_horizontal_margin=0x7f060000;
        public static final int activity_vertical_margin=0x7f060001;
    }
    public static final class drawable {
        public static final int ic_launcher=0x7f020000;
        public static final int items_logo=0x7f020001;
    }
    public static final class id {
        public static final int TextView01=0x7f040008;
        public static final int action_settings=0x7f04001b;
        public static final int btnArriveBase=0x7f040016;
        public static final int btnArriveDestination=0x7f040013;
        public static final int btnArriveHospital=0x7f040015;
        public static final int btnLeaveOfDestination=0x7f040014;
        public static final int btnLogin=0x7f04000b;
        public static final int btnOutofBase=0x7f040012;
        public static final int btnReceiveOperation=0x7f040011;
        public static final int btnStart=0x7f04001a;
        public static final int hybrid=0x7f040004;
        public static final int imageView1=0x7f040006;
        public static final int listOperation=0x7f04000d;
        public static final int none=0x7f040000;
        public static final int normal=0x7f040001;
        public static final int satellite=0x7f040002;
        public static final int scrollView1=0x7f040005;
        public static final int spDepart=0x7f040017;
        public static final int spVehicle=0x7f040019;
        public static final int terrain=0x7f040003;
        public static final int textView1=0x7f040007;
        public static final int textView2=0x7f040018;
        public static final int textView3=0x7f04000c;
        public static final int txtOperationID=0x7f04000e;
        public static final int txtOther=0x7f040010;
        public static final int txtPassword=0x7f04000a;
        public static final int txtPosition=0x7f04000f;
        public static final int txtUsername=0x7f040009;
    }
    public static final class layout {
        public static final int activity_main=0x7f030000;
        public static final int activity_news=0x7f030001;
        public static final int activity_operation_all=0x7f030002;
        public static final int activity_operation_one_acitivity=0x7f030003;
        public static final int activity_regist_operate=0x7f030004;
    }
    public static final class menu {
        public static final int main=0x7f080000;
        public static final int news=0x7f080001;
        public static final int operation_all=0x7f080002;
        public static final int operation_one_acitivity=0x7f080003;
        public static final int regist_operate=0x7f080004;
    }
    public static final class string {
        public static final int action_settings=0x7f050012;
        public static final int app_name=0x7f050011;
        public static final int auth_client_availability_notification_title=0x7f05000e;
        public static final int auth_client_play_services_err_notification_msg=0x7f05000f;
        public static final int auth_client_requested_by_msg=0x7f050010;
        public static final int common_google_play_services_enable_button=0x7f050006;
        public static final int common_google_play_services_enable_text=0x7f050005;
        public static final int common_google_play_services_enable_title=0x7f050004;
        public static final int common_google_play_services_install_button=0x7f050003;
        public static final int common_google_play_services_install_text_phone=0x7f050001;
        public static final int common_google_play_services_install_text_tablet=0x7f050002;
        public static final int common_google_play_services_install_title=0x7f050000;
        public static final int common_google_play_services_unknown_issue=0x7f050009;
        public static final int common_google_play_services_unsupported_text=0x7f05000b;
        public static final int common_google_play_services_unsupported_title=0x7f05000a;
        public static final int common_google_play_services_update_button=0x7f05000c;
        public static final int common_google_play_services_update_text=0x7f050008;
        public static final int common_google_play_services_update_title=0x7f050007;
        public static final int common_signin_button_text_long=0x7f05000d;
        public static final int hello_world=0x7f050013;
        public static final int title_activity_news=0x7f050016;
        public static final int title_activity_operation_all=0x7f050015;
        public static final int title_activity_operation_one_acitivity=0x7f050017;
        public static final int title_activity_regist_operate=0x7f050014;
    }
    public static final class style {
        public static final int AppBaseTheme=0x7f070000;
        public static final int AppTheme=0x7f070001;
    }
    public static final class styleable {
        public static final int[] MapAttrs = {
            0x7f010000, 0x7f010001, 0x7f010002, 0x7f010003, 0x7f010004,
            0x7f010005, 0x7f010006, 0x7f010007, 0x7f010008, 0x7f010009,
            0x7f01000a, 0x7f01000b, 0x7f01000c, 0x7f01000d
        };
        public static final int MapAttrs_cameraBearing = 1;
        public static final int MapAttrs_cameraTargetLat = 2;
        public static final int MapAttrs_cameraTargetLng = 3;
        public static final int MapAttrs_cameraTilt = 4;
        public static final int MapAttrs_cameraZoom = 5;
        public static final int MapAttrs_mapType = 0;
        public static final int MapAttrs_uiCompass = 6;
        public static final int MapAttrs_uiRotateGestures = 7;
        public static final int MapAttrs_uiScrollGestures = 8;
        public static final int MapAttrs_uiTiltGestures = 9;
        public static final int MapAttrs_uiZoomControls = 10;
        public static final int MapAttrs_uiZoomGestures = 11;
        public static final int MapAttrs_useViewLifecycle = 12;
        public static final int MapAttrs_zOrderOnTop = 13;
    };
}
