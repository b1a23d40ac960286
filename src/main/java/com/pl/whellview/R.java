package com.pl.whellview;

public final class R {
    public static final class attr {
        public static final int isCyclic = 0x7f010270;
        public static final int isEnable = 0x7f010274;
        public static final int itemNumber = 0x7f01026b;
        public static final int lineColor = 0x7f010271;
        public static final int lineHeight = 0x7f010272;
        public static final int maskDarkColor = 0x7f010275;
        public static final int maskLightColor = 0x7f010276;
        public static final int noEmpty = 0x7f010273;
        public static final int normalTextColor = 0x7f01026c;
        public static final int normalTextSize = 0x7f01026d;
        public static final int selectedTextColor = 0x7f01026e;
        public static final int selectedTextSize = 0x7f01026f;
        public static final int unitHeight = 0x7f01026a;
    }
    public static final class dimen {
        public static final int activity_horizontal_margin = 0x7f0a00dd;
        public static final int activity_vertical_margin = 0x7f0a0117;
        public static final int dimen_10 = 0x7f0a0144;
        public static final int dimen_12 = 0x7f0a0145;
        public static final int dimen_20 = 0x7f0a0146;
        public static final int dimen_40 = 0x7f0a0147;
        public static final int dimen_44 = 0x7f0a0148;
    }
    public static final class id {
        public static final int timePicker = 0x7f1005ab;
    }
    public static final class layout {
        public static final int fragment_time = 0x7f0401b3;
    }
    public static final class styleable {
        public static final int[] WheelView = { 0x7f01026a, 0x7f01026b, 0x7f01026c, 0x7f01026d, 0x7f01026e, 0x7f01026f, 0x7f010270, 0x7f010271, 0x7f010272, 0x7f010273, 0x7f010274, 0x7f010275, 0x7f010276 };
        public static final int WheelView_isCyclic = 6;
        public static final int WheelView_isEnable = 10;
        public static final int WheelView_itemNumber = 1;
        public static final int WheelView_lineColor = 7;
        public static final int WheelView_lineHeight = 8;
        public static final int WheelView_maskDarkColor = 11;
        public static final int WheelView_maskLightColor = 12;
        public static final int WheelView_noEmpty = 9;
        public static final int WheelView_normalTextColor = 2;
        public static final int WheelView_normalTextSize = 3;
        public static final int WheelView_selectedTextColor = 4;
        public static final int WheelView_selectedTextSize = 5;
        public static final int WheelView_unitHeight = 0;
    }
}
