/*
 * Maps Android resource ids to Java fields, grouped into nested holder classes, one per resource
 * kind. The ids come in two forms. Some are int literals whose field names spell the id in hex.
 * Others are named fields copied from the generated R class when their holder class is first
 * initialised. Several named fields hold the same R value under different names, so either name
 * reaches the same view or layout. All fields are static but not final, so callers read them at
 * run time and cannot use them as switch case labels. StyleableIds pairs an array of the attribute
 * ids with index fields into that array.
 */
package com.taltavio.live.ten.sports.hd;

/** Resource ids; each field is named after its id in hex. */
public final class AppResources {

    /**
     * Holds one anim id. Every hex-named literal in this file follows the Android layout of a
     * resource id. The top byte is 0x7f for the app package, the next byte is shared by all
     * entries of one kind, and the low two bytes are the entry index. The only rule a literal must
     * keep is that its decimal value matches the hex in its name.
     */
    public static final class AnimIds {
        /**
         * Worked example: 0x7f01001c is 0x7f000000 (2130706432) + 0x010000 (65536) + 0x1c (28),
         * which gives 2130771996, the value assigned here.
         */
        public static int anim7f01001c = 2130771996;
    }

    /**
     * Six attribute ids with consecutive entries 0x0650 to 0x0655. The same six values appear, in
     * the same order, in StyleableIds.styleable, so a change here must be mirrored there along
     * with its index field.
     */
    public static final class AttrIds {
        /**
         * 2130706432 + 4 × 65536 (262144) + 0x0650 (1616) = 2130970192, which is also the first
         * element of StyleableIds.styleable.
         */
        public static int attr7f040650 = 2130970192;
        public static int attr7f040651 = 2130970193;
        public static int attr7f040652 = 2130970194;
        public static int attr7f040653 = 2130970195;
        public static int attr7f040654 = 2130970196;
        public static int attr7f040655 = 2130970197;
    }

    /**
     * Bool ids, all sharing type byte 0x06. The names skip entries, for example from 0x22 to 0x4a,
     * because only the listed entries are held here, and a gap carries no meaning.
     */
    public static final class BoolIds {
        /**
         * 2130706432 + 6 × 65536 (393216) + 0x1d (29) = 2131099677. Neighbouring entries differ by
         * one, so 0x4a to 0x4d map to 2131099722 to 2131099725.
         */
        public static int bool7f06001d = 2131099677;
        public static int bool7f060022 = 2131099682;
        public static int bool7f06004a = 2131099722;
        public static int bool7f06004b = 2131099723;
        public static int bool7f06004c = 2131099724;
        public static int bool7f06004d = 2131099725;
        public static int bool7f06008e = 2131099790;
        public static int bool7f06008f = 2131099791;
        public static int bool7f060090 = 2131099792;
        public static int bool7f060091 = 2131099793;
        public static int bool7f060092 = 2131099794;
        public static int bool7f060321 = 2131100449;
        public static int bool7f06036a = 2131100522;
        public static int bool7f06036b = 2131100523;
        public static int bool7f06036c = 2131100524;
        public static int bool7f060378 = 2131100536;
        public static int bool7f060385 = 2131100549;
        public static int bool7f060386 = 2131100550;
        public static int bool7f060387 = 2131100551;
        public static int bool7f06038a = 2131100554;
        public static int bool7f06038b = 2131100555;
    }

    /**
     * Dimension ids under type byte 0x07. The run 0x0378 to 0x0389 is contiguous, so its decimal
     * values rise by one from 2131166072 to 2131166089.
     */
    public static final class DimenIds {
        /**
         * 0x02e5 is 741, and 2130706432 + 7 × 65536 (458752) + 741 = 2131165925.
         */
        public static int dimen7f0702e5 = 2131165925;
        public static int dimen7f0702e7 = 2131165927;
        public static int dimen7f07031a = 2131165978;
        public static int dimen7f07031b = 2131165979;
        public static int dimen7f07031c = 2131165980;
        public static int dimen7f07031d = 2131165981;
        public static int dimen7f07031e = 2131165982;
        public static int dimen7f07031f = 2131165983;
        public static int dimen7f070378 = 2131166072;
        public static int dimen7f070379 = 2131166073;
        public static int dimen7f07037a = 2131166074;
        public static int dimen7f07037b = 2131166075;
        public static int dimen7f07037c = 2131166076;
        public static int dimen7f07037d = 2131166077;
        public static int dimen7f07037e = 2131166078;
        public static int dimen7f07037f = 2131166079;
        public static int dimen7f070380 = 2131166080;
        public static int dimen7f070381 = 2131166081;
        public static int dimen7f070382 = 2131166082;
        public static int dimen7f070383 = 2131166083;
        public static int dimen7f070384 = 2131166084;
        public static int dimen7f070385 = 2131166085;
        public static int dimen7f070386 = 2131166086;
        public static int dimen7f070387 = 2131166087;
        public static int dimen7f070388 = 2131166088;
        public static int dimen7f070389 = 2131166089;
        public static int dimen7f070391 = 2131166097;
        public static int dimen7f070607 = 2131166727;
        public static int dimen7f07072a = 2131167018;
        public static int dimen7f07072b = 2131167019;
    }

    /**
     * Drawable ids under type byte 0x08, plus one named field taken from R. The hex-named literals
     * are fixed in source, while placeholderImage follows whatever number the resource build
     * assigns. The two forms therefore agree only while the resource table keeps these numbers.
     */
    public static final class DrawableIds {
        /**
         * 0x0081 is 129, so 2130706432 + 8 × 65536 (524288) + 129 = 2131230849.
         */
        public static int drawable7f080081 = 2131230849;
        public static int drawable7f080084 = 2131230852;
        public static int drawable7f080085 = 2131230853;
        public static int drawable7f080086 = 2131230854;
        public static int drawable7f080087 = 2131230855;
        public static int drawable7f080088 = 2131230856;
        public static int drawable7f080089 = 2131230857;
        public static int drawable7f0800ca = 2131230922;
        public static int drawable7f0800cb = 2131230923;
        public static int drawable7f0800cc = 2131230924;
        public static int drawable7f0800cd = 2131230925;
        public static int drawable7f0800e3 = 2131230947;
        public static int drawable7f0800e4 = 2131230948;
        public static int drawable7f08013b = 2131231035;
        public static int drawable7f08013c = 2131231036;
        public static int drawable7f08013d = 2131231037;
        public static int drawable7f08013e = 2131231038;
        public static int drawable7f080141 = 2131231041;
        public static int drawable7f080142 = 2131231042;
        public static int drawable7f080146 = 2131231046;
        public static int drawable7f080150 = 2131231056;
        public static int drawable7f080153 = 2131231059;
        public static int drawable7f080154 = 2131231060;
        public static int drawable7f080175 = 2131231093;
        public static int drawable7f080176 = 2131231094;
        public static int drawable7f080178 = 2131231096;
        public static int drawable7f080179 = 2131231097;
        public static int drawable7f08017a = 2131231098;
        public static int drawable7f08017b = 2131231099;
        public static int drawable7f08017c = 2131231100;
        public static int drawable7f080180 = 2131231104;
        public static int drawable7f080187 = 2131231111;
        public static int drawable7f08020f = 2131231247;
        public static int drawable7f080210 = 2131231248;
        public static int drawable7f080211 = 2131231249;
        public static int drawable7f080212 = 2131231250;
        public static int drawable7f080214 = 2131231252;
        public static int drawable7f080215 = 2131231253;
        public static int drawable7f08021f = 2131231263;
        public static int drawable7f080220 = 2131231264;
        public static int drawable7f080221 = 2131231265;
        public static int drawable7f080261 = 2131231329;
        public static int drawable7f0802b8 = 2131231416;
        public static int drawable7f0802b9 = 2131231417;
        public static int drawable7f0802ba = 2131231418;
        public static int drawable7f0802bb = 2131231419;
        public static int drawable7f080300 = 2131231488;
        public static int drawable7f080301 = 2131231489;
        public static int drawable7f080303 = 2131231491;
        public static int drawable7f080309 = 2131231497;
        public static int drawable7f08030c = 2131231500;
        public static int drawable7f080310 = 2131231504;
        public static int drawable7f08033d = 2131231549;
        public static int drawable7f08033e = 2131231550;
        public static int drawable7f08033f = 2131231551;
        public static int drawable7f080340 = 2131231552;
        public static int drawable7f080342 = 2131231554;
        public static int drawable7f080343 = 2131231555;
        public static int drawable7f080346 = 2131231558;
        /**
         * Read from R.drawable when DrawableIds is first initialised. Each nested class
         * initialises on its own, so touching another holder such as ViewIds does not run this
         * read.
         */
        public static int placeholderImage = R.drawable.placeholder;
    }

    /**
     * View ids in two forms: hex-named literals under type byte 0x0b, and named fields copied from
     * R.id. The fields are not declared in sorted order, and the order has no effect because each
     * field is reached by its name.
     */
    public static final class ViewIds {
        /**
         * 0x00d4 is 212, so 2130706432 + 11 × 65536 (720896) + 212 = 2131427540.
         */
        public static int view7f0b00d4 = 2131427540;
        public static int view7f0b00d5 = 2131427541;
        public static int view7f0b00d6 = 2131427542;
        public static int view7f0b00d7 = 2131427543;
        public static int view7f0b00d8 = 2131427544;
        public static int view7f0b00db = 2131427547;
        public static int view7f0b00e7 = 2131427559;
        public static int view7f0b00e9 = 2131427561;
        public static int view7f0b00ea = 2131427562;
        public static int view7f0b00ef = 2131427567;
        public static int view7f0b00ff = 2131427583;
        public static int view7f0b0102 = 2131427586;
        public static int view7f0b010a = 2131427594;
        public static int view7f0b012d = 2131427629;
        public static int view7f0b014b = 2131427659;
        public static int view7f0b014c = 2131427660;
        public static int view7f0b014d = 2131427661;
        public static int view7f0b014f = 2131427663;
        public static int view7f0b0180 = 2131427712;
        public static int view7f0b0189 = 2131427721;
        public static int view7f0b018a = 2131427722;
        public static int view7f0b018b = 2131427723;
        public static int view7f0b018c = 2131427724;
        public static int view7f0b019e = 2131427742;
        public static int view7f0b01a0 = 2131427744;
        public static int view7f0b01a1 = 2131427745;
        /**
         * The list restarts here at entry 0x000c after 0x01a1: 2131427328 + 12 = 2131427340. A new
         * literal can go anywhere in the class, as long as its value matches its name.
         */
        public static int view7f0b000c = 2131427340;
        public static int view7f0b0046 = 2131427398;
        public static int view7f0b004a = 2131427402;
        public static int view7f0b0058 = 2131427416;
        public static int view7f0b0059 = 2131427417;
        public static int view7f0b005a = 2131427418;
        public static int view7f0b005b = 2131427419;
        public static int view7f0b005c = 2131427420;
        public static int view7f0b005d = 2131427421;
        public static int view7f0b005e = 2131427422;
        public static int view7f0b0060 = 2131427424;
        public static int view7f0b0065 = 2131427429;
        public static int view7f0b0068 = 2131427432;
        public static int view7f0b0069 = 2131427433;
        public static int view7f0b0077 = 2131427447;
        public static int view7f0b0082 = 2131427458;
        public static int view7f0b0083 = 2131427459;
        public static int view7f0b0095 = 2131427477;
        public static int view7f0b0096 = 2131427478;
        public static int view7f0b00b4 = 2131427508;
        public static int view7f0b00b7 = 2131427511;
        public static int view7f0b00b8 = 2131427512;
        public static int view7f0b00b9 = 2131427513;
        public static int view7f0b00d1 = 2131427537;
        public static int view7f0b00d2 = 2131427538;
        public static int view7f0b00d3 = 2131427539;
        /**
         * The entries 0x0237 to 0x024d skip several numbers, for example 0x0239. Each literal
         * stands alone, so a missing neighbour does not shift any value.
         */
        public static int view7f0b0237 = 2131427895;
        public static int view7f0b0238 = 2131427896;
        public static int view7f0b023a = 2131427898;
        public static int view7f0b023b = 2131427899;
        public static int view7f0b023c = 2131427900;
        public static int view7f0b023e = 2131427902;
        public static int view7f0b023f = 2131427903;
        public static int view7f0b0243 = 2131427907;
        public static int view7f0b0244 = 2131427908;
        public static int view7f0b0246 = 2131427910;
        public static int view7f0b0247 = 2131427911;
        public static int view7f0b0248 = 2131427912;
        public static int view7f0b0249 = 2131427913;
        public static int view7f0b024a = 2131427914;
        public static int view7f0b024d = 2131427917;
        public static int view7f0b0273 = 2131427955;
        public static int view7f0b0276 = 2131427958;
        public static int view7f0b027e = 2131427966;
        public static int view7f0b02d6 = 2131428054;
        public static int view7f0b02d7 = 2131428055;
        public static int view7f0b02d8 = 2131428056;
        public static int view7f0b02d9 = 2131428057;
        public static int view7f0b02da = 2131428058;
        public static int view7f0b02db = 2131428059;
        public static int view7f0b02dc = 2131428060;
        public static int view7f0b02dd = 2131428061;
        public static int view7f0b01a3 = 2131427747;
        public static int view7f0b01cc = 2131427788;
        public static int view7f0b01cf = 2131427791;
        public static int view7f0b01d0 = 2131427792;
        public static int view7f0b01d4 = 2131427796;
        public static int view7f0b01da = 2131427802;
        public static int view7f0b01db = 2131427803;
        public static int view7f0b01df = 2131427807;
        public static int view7f0b01e4 = 2131427812;
        public static int view7f0b01e5 = 2131427813;
        public static int view7f0b01e6 = 2131427814;
        public static int view7f0b01e7 = 2131427815;
        public static int view7f0b01e8 = 2131427816;
        public static int view7f0b01e9 = 2131427817;
        public static int view7f0b01ea = 2131427818;
        public static int view7f0b01eb = 2131427819;
        public static int view7f0b01ec = 2131427820;
        public static int view7f0b01ed = 2131427821;
        public static int view7f0b01ee = 2131427822;
        public static int view7f0b01ef = 2131427823;
        public static int view7f0b01f9 = 2131427833;
        public static int view7f0b0204 = 2131427844;
        public static int view7f0b0227 = 2131427879;
        public static int view7f0b0228 = 2131427880;
        public static int view7f0b0230 = 2131427888;
        public static int view7f0b0231 = 2131427889;
        public static int view7f0b0349 = 2131428169;
        public static int view7f0b034e = 2131428174;
        public static int view7f0b0356 = 2131428182;
        public static int view7f0b036e = 2131428206;
        public static int view7f0b0370 = 2131428208;
        public static int view7f0b0378 = 2131428216;
        public static int view7f0b037b = 2131428219;
        public static int view7f0b0381 = 2131428225;
        public static int view7f0b0390 = 2131428240;
        public static int view7f0b0391 = 2131428241;
        public static int view7f0b0392 = 2131428242;
        public static int view7f0b0393 = 2131428243;
        public static int view7f0b0394 = 2131428244;
        public static int view7f0b03a1 = 2131428257;
        public static int view7f0b03a2 = 2131428258;
        public static int view7f0b03a3 = 2131428259;
        public static int view7f0b03b4 = 2131428276;
        public static int view7f0b03cc = 2131428300;
        public static int view7f0b03cd = 2131428301;
        public static int view7f0b03ce = 2131428302;
        public static int view7f0b03cf = 2131428303;
        public static int view7f0b03d0 = 2131428304;
        public static int view7f0b03d6 = 2131428310;
        public static int view7f0b03e0 = 2131428320;
        public static int view7f0b03e9 = 2131428329;
        public static int view7f0b03ed = 2131428333;
        /**
         * From here, hex names from two ranges alternate, such as 0x02de then 0x03f1. Each line
         * still carries its own value; for this one, 2131427328 + 734 = 2131428062.
         */
        public static int view7f0b02de = 2131428062;
        public static int view7f0b03f1 = 2131428337;
        public static int view7f0b02e0 = 2131428064;
        public static int view7f0b03f2 = 2131428338;
        public static int view7f0b02e2 = 2131428066;
        public static int view7f0b03f3 = 2131428339;
        public static int view7f0b02ee = 2131428078;
        public static int view7f0b03f4 = 2131428340;
        public static int view7f0b02ef = 2131428079;
        public static int view7f0b0402 = 2131428354;
        public static int view7f0b02f0 = 2131428080;
        public static int view7f0b0405 = 2131428357;
        public static int view7f0b02f3 = 2131428083;
        public static int view7f0b0406 = 2131428358;
        public static int view7f0b02f4 = 2131428084;
        public static int view7f0b0409 = 2131428361;
        public static int view7f0b02f5 = 2131428085;
        public static int view7f0b040b = 2131428363;
        public static int view7f0b02f9 = 2131428089;
        public static int view7f0b040d = 2131428365;
        public static int view7f0b02fd = 2131428093;
        public static int view7f0b040e = 2131428366;
        public static int view7f0b02fe = 2131428094;
        public static int view7f0b041b = 2131428379;
        public static int view7f0b02ff = 2131428095;
        public static int view7f0b041c = 2131428380;
        public static int view7f0b0300 = 2131428096;
        public static int view7f0b0429 = 2131428393;
        public static int view7f0b0330 = 2131428144;
        public static int view7f0b042a = 2131428394;
        public static int view7f0b0331 = 2131428145;
        public static int view7f0b0333 = 2131428147;
        public static int view7f0b0338 = 2131428152;
        public static int view7f0b0339 = 2131428153;
        public static int view7f0b033e = 2131428158;
        public static int view7f0b033f = 2131428159;
        public static int view7f0b0340 = 2131428160;
        public static int view7f0b0341 = 2131428161;
        public static int view7f0b0342 = 2131428162;
        public static int view7f0b0345 = 2131428165;
        public static int view7f0b0346 = 2131428166;
        // Named ids, read by the bindings, adapters and navigation; each points at R.
        public static int AD_BANNER = R.id.ad_banner;
        public static int BODY_TEXT = R.id.body_text;
        /**
         * Holds the same R value as caption_text further down. Both names reach one view, and
         * repointing one of them does not move the other.
         */
        public static int CAPTION_TEXT = R.id.caption_text;
        /**
         * A LayoutIds field has this same name but holds a layout id, not a view id. Callers must
         * qualify it with its holder class, or they risk passing a layout id where a view id is
         * expected.
         */
        public static int CHANNEL_LIST = R.id.channel_list;
        public static int CONTAINER_LAYOUT = R.id.container_layout;
        public static int CONTENT_LAYOUT = R.id.content_layout;
        public static int ERROR_LAYOUT = R.id.error_layout;
        public static int FOOTER_LAYOUT = R.id.footer_layout;
        public static int FOOTER_TEXT = R.id.footer_text;
        /**
         * Holds the same value as header_layout below. The pairs TITLE_TEXT/title_text and
         * SUBTITLE_TEXT/subtitle_text work the same way.
         */
        public static int HEADER_LAYOUT = R.id.header_layout;
        public static int ICON_PRIMARY = R.id.icon_primary;
        public static int ICON_SECONDARY = R.id.icon_secondary;
        public static int LOADING_ANIMATION = R.id.loading_animation;
        public static int PRIMARY_BUTTON = R.id.primary_button;
        public static int PRIMARY_CARD = R.id.primary_card;
        public static int PROGRESS_BAR = R.id.progress_bar;
        public static int SECONDARY_ANIMATION = R.id.secondary_animation;
        public static int SECONDARY_BUTTON = R.id.secondary_button;
        public static int SECONDARY_CARD = R.id.secondary_card;
        public static int STATUS_TITLE_TEXT = R.id.status_title_text;
        public static int SUBTITLE_TEXT = R.id.subtitle_text;
        /**
         * Reads R.id.title_text, which is a different entry from R.id.titleText read by titleText.
         * The underscore, not only the letter case, selects the view.
         */
        public static int TITLE_TEXT = R.id.title_text;
        public static int action_button = R.id.action_button;
        /**
         * The two action_ ids are read from R.id just like the view ids. This class stores them
         * beside the views and does not mark them as a separate kind.
         */
        public static int action_channel_to_player = R.id.action_channel_to_player;
        public static int action_event_to_channel = R.id.action_event_to_channel;
        public static int adLayout = R.id.adLayout;
        public static int ad_actions_layout = R.id.ad_actions_layout;
        public static int ad_body_text = R.id.ad_body_text;
        public static int ad_cta_button = R.id.ad_cta_button;
        public static int ad_icon_view = R.id.ad_icon_view;
        public static int ad_media_view = R.id.ad_media_view;
        public static int ad_social_text = R.id.ad_social_text;
        public static int ad_sponsor_text = R.id.ad_sponsor_text;
        public static int ad_title_text = R.id.ad_title_text;
        public static int bottomBanner = R.id.bottomBanner;
        public static int bottomLayout = R.id.bottomLayout;
        public static int bottom_navigation = R.id.bottom_navigation;
        public static int brightnessLayout = R.id.brightnessLayout;
        public static int brightnessSlider = R.id.brightnessSlider;
        /**
         * From here, fields are mostly named after their R.id entry. Several are aliases of
         * another entry, and each alias is noted where it appears.
         */
        public static int buttonCardFirstButton = R.id.buttonCardFirstButton;
        public static int buttonCardIcon = R.id.buttonCardIcon;
        public static int buttonCardSecondaryButton = R.id.buttonCardSecondaryButton;
        public static int buttonCardTitle = R.id.buttonCardTitle;
        public static int caption_text = R.id.caption_text;
        public static int cardIcon = R.id.cardIcon;
        public static int cardPrimaryButton = R.id.cardPrimaryButton;
        public static int cardSecondaryButton = R.id.cardSecondaryButton;
        public static int cardSubtitle = R.id.cardSubtitle;
        public static int cardTitle = R.id.cardTitle;
        public static int card_description_text = R.id.card_description_text;
        public static int card_four = R.id.card_four;
        public static int card_one = R.id.card_one;
        public static int card_three = R.id.card_three;
        public static int card_thumbnail_image = R.id.card_thumbnail_image;
        public static int card_title_text = R.id.card_title_text;
        public static int card_two = R.id.card_two;
        public static int centerPanel = R.id.centerPanel;
        public static int channelLogoImage = R.id.channelLogoImage;
        public static int channelTitleText = R.id.channelTitleText;
        public static int channel_card = R.id.channel_card;
        /**
         * Alias that reads R.id.channelTitleText, the same id as channelTitleText two lines above.
         * It has no id of its own.
         */
        public static int channel_name = R.id.channelTitleText;
        public static int coverImage = R.id.coverImage;
        public static int dialog_negative_button = R.id.dialog_negative_button;
        public static int dialog_negative_label = R.id.dialog_negative_label;
        public static int dialog_positive_button = R.id.dialog_positive_button;
        public static int dialog_positive_label = R.id.dialog_positive_label;
        public static int dividerView = R.id.dividerView;
        public static int eventCardIcon = R.id.eventCardIcon;
        public static int eventCardSecondary = R.id.eventCardSecondary;
        public static int eventCardSubtitle = R.id.eventCardSubtitle;
        public static int eventCardTitle = R.id.eventCardTitle;
        /**
         * Alias of eventCardTitle; both hold R.id.eventCardTitle.
         */
        public static int eventTitle = R.id.eventCardTitle;
        /**
         * Reads R.id.subtitleText, so event_date and subtitleText find the same view. A layout
         * without subtitleText has no view for this name either.
         */
        public static int event_date = R.id.subtitleText;
        public static int format_container = R.id.format_container;
        /**
         * Reads R.id.thumb_label_text, the same id as thumb_label_text further down.
         */
        public static int format_text = R.id.thumb_label_text;
        public static int fragment_container = R.id.fragment_container;
        public static int guideline = R.id.guideline;
        public static int header_layout = R.id.header_layout;
        public static int icon_five = R.id.icon_five;
        public static int icon_four = R.id.icon_four;
        public static int icon_one = R.id.icon_one;
        public static int icon_six = R.id.icon_six;
        public static int icon_three = R.id.icon_three;
        public static int icon_two = R.id.icon_two;
        /**
         * Alias of eventCardIcon. The next field works the same way, reusing R.id.channelLogoImage
         * under the name img_channel.
         */
        public static int imageEvent = R.id.eventCardIcon;
        public static int img_channel = R.id.channelLogoImage;
        public static int infoLayout = R.id.infoLayout;
        public static int label_image = R.id.label_image;
        public static int label_text = R.id.label_text;
        public static int leftClickLayout = R.id.leftClickLayout;
        public static int leftOverlay = R.id.leftOverlay;
        public static int leftPanel = R.id.leftPanel;
        public static int loadingBar = R.id.loadingBar;
        public static int logoCard = R.id.logoCard;
        public static int logoImage = R.id.logoImage;
        public static int logo_image = R.id.logo_image;
        public static int lottieActionButton = R.id.lottieActionButton;
        public static int lottieAnimationBottom = R.id.lottieAnimationBottom;
        public static int lottieAnimationTop = R.id.lottieAnimationTop;
        public static int lottieRootLayout = R.id.lottieRootLayout;
        public static int lottieSubtitleText = R.id.lottieSubtitleText;
        public static int lottieTitleText = R.id.lottieTitleText;
        public static int lottie_view = R.id.lottie_view;
        /**
         * Reads R.id.eventCardSubtitle, the same id as eventCardSubtitle. Text set through either
         * name lands in one view, and the later write is the one that shows.
         */
        public static int matchCount = R.id.eventCardSubtitle;
        public static int nativeAdView = R.id.nativeAdView;
        public static int nativeAdvertiserContainer = R.id.nativeAdvertiserContainer;
        public static int nativeBodyLayout = R.id.nativeBodyLayout;
        public static int nativeBodyView = R.id.nativeBodyView;
        /**
         * Takes R.id.callToAction. Likewise, nativeIconView, nativeRatingBar and nativeTitleView
         * below read R.id.icon, R.id.starRating and R.id.headline, whose names differ from the
         * field names.
         */
        public static int nativeCallToActionButton = R.id.callToAction;
        public static int nativeContainerLayout = R.id.nativeContainerLayout;
        public static int nativeFacebookAdLayout = R.id.nativeFacebookAdLayout;
        public static int nativeFooterLayout = R.id.nativeFooterLayout;
        public static int nativeHeaderLayout = R.id.nativeHeaderLayout;
        public static int nativeIconView = R.id.icon;
        public static int nativeMediaLayout = R.id.nativeMediaLayout;
        public static int nativeRatingBar = R.id.starRating;
        public static int nativeSponsoredView = R.id.nativeSponsoredView;
        public static int nativeTitleView = R.id.headline;
        public static int overlayLayout = R.id.overlayLayout;
        public static int panel_layout = R.id.panel_layout;
        public static int playerBufferView = R.id.playerBufferView;
        public static int playerDurationView = R.id.playerDurationView;
        public static int playerElapsedTimeView = R.id.playerElapsedTimeView;
        public static int playerForwardButton = R.id.playerForwardButton;
        public static int playerNextButton = R.id.playerNextButton;
        public static int playerRepeatButton = R.id.playerRepeatButton;
        public static int playerScrubberView = R.id.playerScrubberView;
        public static int playerSeekBar = R.id.playerSeekBar;
        public static int playerShuffleButton = R.id.playerShuffleButton;
        public static int playerView = R.id.playerView;
        public static int progressBar = R.id.progressBar;
        public static int progressContainer = R.id.progressContainer;
        public static int progressImage = R.id.progressImage;
        public static int progressTitle = R.id.progressTitle;
        public static int recyclerBackgroundView = R.id.recyclerBackgroundView;
        public static int recyclerDividerView = R.id.recyclerDividerView;
        public static int recyclerListView = R.id.recyclerListView;
        public static int recyclerSubtitleView = R.id.recyclerSubtitleView;
        public static int recyclerTitleView = R.id.recyclerTitleView;
        public static int rightClickLayout = R.id.rightClickLayout;
        public static int rightOverlay = R.id.rightOverlay;
        public static int rightPanel = R.id.rightPanel;
        public static int root_layout = R.id.root_layout;
        public static int row_one = R.id.row_one;
        public static int row_three = R.id.row_three;
        public static int row_two = R.id.row_two;
        public static int secondaryLoadingBar = R.id.secondaryLoadingBar;
        public static int seekLayout = R.id.seekLayout;
        /**
         * Reads R.id.thumb_image, the same id as thumb_image below.
         */
        public static int selected_icon = R.id.thumb_image;
        public static int settings_root_layout = R.id.settings_root_layout;
        public static int subtitleText = R.id.subtitleText;
        public static int subtitle_text = R.id.subtitle_text;
        public static int thumb_image = R.id.thumb_image;
        public static int thumb_label_text = R.id.thumb_label_text;
        public static int titleText = R.id.titleText;
        public static int title_text = R.id.title_text;
        public static int toggle_switch = R.id.toggle_switch;
        public static int toolbar = R.id.toolbar;
        public static int topBanner = R.id.topBanner;
        public static int topLayout = R.id.topLayout;
        public static int top_card = R.id.top_card;
        public static int volumeLayout = R.id.volumeLayout;
        public static int volumeSlider = R.id.volumeSlider;
        /**
         * These four come after volumeSlider, outside alphabetical order. Their placement does not
         * matter because each field is reached by its name.
         */
        public static int empty_text = R.id.empty_text;
        public static int item_list = R.id.item_list;
        public static int loading_bar = R.id.loading_bar;
        public static int refresh_icon = R.id.refresh_icon;
    }

    /**
     * Layout ids under type byte 0x0e, followed by named fields from R.layout. Several named
     * fields share one layout, and some names do not match the layout file they read.
     */
    public static final class LayoutIds {
        /**
         * 0x001c is 28, so 2130706432 + 14 × 65536 (917504) + 28 = 2131623964.
         */
        public static int layout7f0e001c = 2131623964;
        public static int layout7f0e001d = 2131623965;
        public static int layout7f0e001e = 2131623966;
        public static int layout7f0e001f = 2131623967;
        public static int layout7f0e0020 = 2131623968;
        public static int layout7f0e0022 = 2131623970;
        public static int layout7f0e002c = 2131623980;
        public static int layout7f0e003f = 2131623999;
        public static int layout7f0e0047 = 2131624007;
        public static int layout7f0e0048 = 2131624008;
        public static int layout7f0e0049 = 2131624009;
        public static int layout7f0e004a = 2131624010;
        public static int layout7f0e004b = 2131624011;
        public static int layout7f0e004c = 2131624012;
        public static int layout7f0e004d = 2131624013;
        public static int layout7f0e004e = 2131624014;
        public static int layout7f0e0051 = 2131624017;
        public static int layout7f0e0052 = 2131624018;
        public static int layout7f0e0093 = 2131624083;
        public static int layout7f0e00ab = 2131624107;
        public static int layout7f0e00ac = 2131624108;
        public static int layout7f0e00dc = 2131624156;
        public static int layout7f0e00ed = 2131624173;
        public static int layout7f0e00f4 = 2131624180;
        public static int layout7f0e00f5 = 2131624181;
        public static int layout7f0e00f6 = 2131624182;
        public static int layout7f0e00f7 = 2131624183;
        // Named layouts, read by the bindings and screens; several names share a layout.
        public static int STATUS = R.layout.activity_home;
        public static int home_screen = R.layout.activity_main;
        public static int player = R.layout.activity_player_screen;
        public static int lottieLayout = R.layout.activity_tv_home;
        public static int buttonPanelLayout = R.layout.app_update_layout;
        public static int footerLayout = R.layout.custom_layout2;
        public static int playerControls = R.layout.exo_playback_control_view;
        public static int native_ad = R.layout.fb_native_ad_layout;
        public static int thumb_item = R.layout.format_item;
        public static int list_loading = R.layout.fragment_channel;
        /**
         * CHANNEL_LIST and fragment_main hold the same layout. This CHANNEL_LIST is a layout id
         * and is not the same value as ViewIds.CHANNEL_LIST.
         */
        public static int CHANNEL_LIST = R.layout.fragment_main;
        public static int fragment_main = R.layout.fragment_main;
        /**
         * settings_screen and fragment_more both read R.layout.fragment_more.
         */
        public static int settings_screen = R.layout.fragment_more;
        public static int fragment_more = R.layout.fragment_more;
        /**
         * Two spellings of one layout: channelItem and channel_item are interchangeable. The same
         * holds for eventCardLayout and eventCard below.
         */
        public static int channelItem = R.layout.item_layout_channels;
        public static int channel_item = R.layout.item_layout_channels;
        public static int eventCardLayout = R.layout.item_layout_events;
        public static int eventCard = R.layout.item_layout_events;
        public static int progressLayout = R.layout.main2_again;
        /**
         * nativeAdItem and native_ad_item both read native_ad_layout. That is a different layout
         * from the one behind native_ad above, which is fb_native_ad_layout.
         */
        public static int nativeAdItem = R.layout.native_ad_layout;
        public static int native_ad_item = R.layout.native_ad_layout;
        public static int recyclerList = R.layout.player_screen_bottom_layout;
        /**
         * label and EVENT_ITEM share tv_custom_layout. Below, image_card and CHANNEL_ITEM share
         * tvchannelitems.
         */
        public static int label = R.layout.tv_custom_layout;
        public static int EVENT_ITEM = R.layout.tv_custom_layout;
        public static int image_card = R.layout.tvchannelitems;
        public static int CHANNEL_ITEM = R.layout.tvchannelitems;
        public static int dialog_buttons = R.layout.update_layout;
    }

    /**
     * Menu ids under type byte 0x10. Entries 0x0000 to 0x0003 run from 2131755008 to 2131755011;
     * the first is 2130706432 + 16 × 65536 (1048576).
     */
    public static final class MenuIds {
        public static int menu7f100000 = 2131755008;
        public static int menu7f100001 = 2131755009;
        public static int menu7f100002 = 2131755010;
        public static int menu7f100003 = 2131755011;
    }

    /**
     * Two raw ids under type byte 0x11. Entry 0 is 2130706432 + 17 × 65536 (1114112) = 2131820544,
     * and entry 1 is one more.
     */
    public static final class RawIds {
        public static int raw7f110000 = 2131820544;
        public static int raw7f110001 = 2131820545;
    }

    /**
     * One id under type byte 0x12: 2130706432 + 18 × 65536 (1179648) = 2131886080.
     */
    public static final class ThemeIds {
        public static int theme7f120000 = 2131886080;
    }

    /**
     * Style ids under type byte 0x14. For entry 1, 2130706432 + 1310720 + 1 = 2132017153. The
     * named style read from R is held in Styles at the end of the file.
     */
    public static final class StyleIds {
        public static int style7f140001 = 2132017153;
        public static int style7f140007 = 2132017159;
        public static int style7f140008 = 2132017160;
    }

    /**
     * String ids under type byte 0x15, listed out of order: 0x00d5 comes first and 0x0001 appears
     * later. As elsewhere, only the match between name and value matters.
     */
    public static final class StringIds {
        /**
         * 0xd5 is 213, so 2130706432 + 21 × 65536 (1376256) + 213 = 2132082901.
         */
        public static int string7f1500d5 = 2132082901;
        public static int string7f1500d6 = 2132082902;
        public static int string7f1500db = 2132082907;
        public static int string7f1500dc = 2132082908;
        public static int string7f1500dd = 2132082909;
        public static int string7f1500de = 2132082910;
        public static int string7f1500df = 2132082911;
        public static int string7f1500e0 = 2132082912;
        public static int string7f1500e1 = 2132082913;
        public static int string7f1500e5 = 2132082917;
        public static int string7f15010d = 2132082957;
        public static int string7f15010e = 2132082958;
        public static int string7f15010f = 2132082959;
        public static int string7f15013d = 2132083005;
        public static int string7f15013e = 2132083006;
        public static int string7f15013f = 2132083007;
        public static int string7f150140 = 2132083008;
        public static int string7f1501a6 = 2132083110;
        public static int string7f1501a7 = 2132083111;
        public static int string7f1501a8 = 2132083112;
        public static int string7f1501a9 = 2132083113;
        public static int string7f1501aa = 2132083114;
        public static int string7f1501ab = 2132083115;
        public static int string7f1501ac = 2132083116;
        public static int string7f1501ad = 2132083117;
        public static int string7f1501ae = 2132083118;
        /**
         * Entries restart here at 0x0001: 2132082688 + 1 = 2132082689.
         */
        public static int string7f150001 = 2132082689;
        public static int string7f150002 = 2132082690;
        public static int string7f15001e = 2132082718;
        public static int string7f15001f = 2132082719;
        public static int string7f150020 = 2132082720;
        public static int string7f150021 = 2132082721;
        public static int string7f150023 = 2132082723;
        public static int string7f150024 = 2132082724;
        public static int string7f150026 = 2132082726;
        public static int string7f150027 = 2132082727;
        public static int string7f150028 = 2132082728;
        public static int string7f150029 = 2132082729;
        public static int string7f15002a = 2132082730;
        public static int string7f15002b = 2132082731;
        public static int string7f150066 = 2132082790;
        public static int string7f15006b = 2132082795;
        public static int string7f15007e = 2132082814;
        public static int string7f15007f = 2132082815;
        public static int string7f150081 = 2132082817;
        public static int string7f150082 = 2132082818;
        public static int string7f150083 = 2132082819;
        public static int string7f150085 = 2132082821;
        public static int string7f150087 = 2132082823;
        public static int string7f15009b = 2132082843;
        public static int string7f15009c = 2132082844;
        public static int string7f15009d = 2132082845;
        public static int string7f1501e8 = 2132083176;
        public static int string7f1501e9 = 2132083177;
        public static int string7f1501ea = 2132083178;
        public static int string7f1501eb = 2132083179;
        public static int string7f1501ec = 2132083180;
        public static int string7f1501ed = 2132083181;
        public static int string7f1501ee = 2132083182;
        public static int string7f1501ef = 2132083183;
        /**
         * The names jump back from 0x01ef to 0x01af. Each value is still computed from its own
         * name, for example 2132082688 + 0x01af (431) = 2132083119.
         */
        public static int string7f1501af = 2132083119;
        public static int string7f1501b0 = 2132083120;
        public static int string7f1501b1 = 2132083121;
        public static int string7f1501b2 = 2132083122;
        public static int string7f1501c4 = 2132083140;
        public static int string7f1501c5 = 2132083141;
        public static int string7f1501c6 = 2132083142;
        public static int string7f1501c7 = 2132083143;
        public static int string7f1501c8 = 2132083144;
        public static int string7f1501c9 = 2132083145;
        public static int string7f1501ca = 2132083146;
        public static int string7f1501cb = 2132083147;
        public static int string7f1501cc = 2132083148;
        public static int string7f1501cd = 2132083149;
        public static int string7f1501ce = 2132083150;
        public static int string7f1501cf = 2132083151;
        public static int string7f1501d0 = 2132083152;
        public static int string7f1501d8 = 2132083160;
        public static int string7f1501dd = 2132083165;
        public static int string7f1501de = 2132083166;
        public static int string7f1501df = 2132083167;
        public static int string7f1501e0 = 2132083168;
        public static int string7f1501e3 = 2132083171;
        public static int string7f1501e5 = 2132083173;
        public static int string7f1501e6 = 2132083174;
        public static int string7f1501e7 = 2132083175;
    }

    /**
     * Integer ids under type byte 0x16. The first is 2130706432 + 22 × 65536 (1441792) + 11 =
     * 2132148235.
     */
    public static final class IntegerIds {
        public static int integer7f16000b = 2132148235;
        public static int integer7f16000c = 2132148236;
        public static int integer7f16014f = 2132148559;
        public static int integer7f160164 = 2132148580;
        public static int integer7f160165 = 2132148581;
        public static int integer7f160166 = 2132148582;
        public static int integer7f160175 = 2132148597;
        public static int integer7f16027f = 2132148863;
        public static int integer7f1602e6 = 2132148966;
        public static int integer7f16035b = 2132149083;
        public static int integer7f16035c = 2132149084;
        public static int integer7f16035d = 2132149085;
    }

    /**
     * Pairs an id array with index fields. Each index field is a position in styleable, so the
     * index field for an attribute and that attribute's place in the array must stay in step.
     */
    public static final class StyleableIds {
        // Indexes into styleable, one per attribute id.
        public static int styleableAttr7f040650 = 0;
        public static int styleableAttr7f040651 = 1;
        public static int styleableAttr7f040652 = 2;
        public static int styleableAttr7f040653 = 3;
        public static int styleableAttr7f040654 = 4;
        public static int styleableAttr7f040655 = 5;
        /**
         * Holds the six AttrIds values in the order the index fields expect: styleable[0] is
         * 2130970192 and styleable[5] is 2130970197. Reordering the array without updating the
         * index fields makes each index read a different attribute.
         */
        public static int[] styleable = new int[]{2130970192, 2130970193, 2130970194, 2130970195, 2130970196, 2130970197};
    }

    /**
     * Plural ids under type byte 0x19. 2130706432 + 25 × 65536 (1638400) gives 2132344832 for
     * entry 0, and entry 1 is 2132344833.
     */
    public static final class PluralIds {
        public static int plural7f190000 = 2132344832;
        public static int plural7f190001 = 2132344833;
    }

    /** Colours read by the adapters and the More screen. */
    public static final class ColorIds {
        /**
         * Read from R.color when ColorIds is first initialised. These are resource ids, not colour
         * values, so a caller still has to resolve them through the resources.
         */
        public static int card_background = R.color.card_background;
        /**
         * The next four colours form on/off pairs for a thumb and a track. This class holds no
         * link between the members of a pair, so a caller chooses between on and off itself.
         */
        public static int thumb_on = R.color.thumb_on;
        public static int thumb_off = R.color.thumb_off;
        public static int track_on = R.color.track_on;
        public static int track_off = R.color.track_off;
    }

    /** Theme of the player's quality sheet. */
    public static final class Styles {
        /**
         * Holds the R.style.SheetTheme id, read at class initialisation like the other named
         * fields. It is a style id and is kept apart from the hex-named ids in StyleIds and
         * ThemeIds.
         */
        public static int sheetTheme = R.style.SheetTheme;
    }
}
