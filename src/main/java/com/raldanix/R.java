package com.raldanix;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class R {
    public static final class attr {
    }
    public static final class drawable {
        public static final int compartir=0x7f020000;
        public static final int fondo_app=0x7f020001;
        public static final int fondo_texto=0x7f020002;
        public static final int ic_launcher=0x7f020003;
        public static final int icon_app=0x7f020004;
        public static final int reload=0x7f020005;
        public static final int sound_off_icon=0x7f020006;
        public static final int sound_on_icon=0x7f020007;
    }
    public static final class id {
        public static final int adView=0x7f070007;
        public static final int imageView_compartir=0x7f070006;
        public static final int imageView_nuevaFrase=0x7f070005;
        public static final int imageView_soundON=0x7f070000;
        public static final int linearLayout1=0x7f070002;
        public static final int linearLayout_botones=0x7f070004;
        public static final int linearLayout_imag=0x7f070001;
        public static final int menu_idiomas=0x7f070008;
        public static final int menu_salir=0x7f07000b;
        public static final int subMenu_en=0x7f070009;
        public static final int subMenu_es=0x7f07000a;
        public static final int textView_frase=0x7f070003;
    }
    public static final class layout {
        public static final int main=0x7f030000;
    }
    public static final class menu {
        public static final int menu=0x7f060000;
    }
    public static final class raw {
        public static final int suena=0x7f040000;
    }
    public static final class string {
        public static final int app_name=0x7f050001;
        public static final int b_next=0x7f050002;
        public static final int b_share=0x7f050004;
        public static final int desea_salir=0x7f050007;
        public static final int frases_txt=0x7f05000c;
        public static final int hello=0x7f050000;
        public static final int idiomas_en=0x7f05000b;
        public static final int idiomas_es=0x7f05000a;
        public static final int menu_idiomas=0x7f050009;
        public static final int menu_salir=0x7f050008;
        public static final int no=0x7f050005;
        public static final int send_to=0x7f050003;
        public static final int yes=0x7f050006;
    }
}
