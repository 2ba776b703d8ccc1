/*
 * Asset image names and the tags set on nodes built from them; the tests find the main menu's
 * background and buttons by these tags, so changing a value changes what they look for.
 */
package common;

public class Resources {
	public static final String RSTR_MAINMENUBG = "mainmenu_bg.png";
	public static final String RSTR_MMBTN_START = "mm_btn_start.png";
	public static final String RSTR_MMBTN_SETTINGS = "mm_btn_settings.png";
	public static final String RSTR_MMBTN_TOPSCORE = "mm_btn_topscore.png";
	public static final String RSTR_MMBTN_MORE = "mm_btn_more.png";
	public static final String RSTR_HIGHSCOREBG = "highscore_bg.png";
	public static final String RSTR_HSBTN_BACK = "hs_btn_back.png";
	public static final String RSTR_GM_PLYGRND = "gm_playground.png";
	public static final String RSTR_GM_BALL = "gm_ball.png";
	public static final String RSTR_GM_INTERRUPTER = "gm_interrupter.png";
	public static final String RSTR_GM_SCOREBOARD = "gm_scoreboard.png";
	public static final String RSTR_GM_GOALMSG = "gm_goalmsg.png";

	/**
	 * Values 101 to 109, all distinct, so each tag names one kind of node.
	 */
	public static final int RID_MAINMENUBG = 101;
	public static final int RID_MMBTN_START = 102;
	public static final int RID_MMBTN_SETTINGS = 103;
	public static final int RID_MMBTN_TOPSCORE = 104;
	public static final int RID_MMBTN_MORE = 105;
	public static final int RID_GM_PLYGRND = 106;
	public static final int RID_GM_BALL = 107;
	public static final int RID_GM_SCOREBOARD = 108;
	public static final int RID_GM_GOALMSG = 109;
}
