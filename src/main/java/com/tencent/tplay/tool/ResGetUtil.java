/*
 * Looks up Android resource IDs by name at run time and caches them in public static int fields
 * that other code reads directly. init(Context) first stores the context's package name and
 * Resources. Then, for each field that is still 0, it asks the inherited loadIdentifierResource
 * for a named layout, id, drawable, style or anim and stores the result. Every lookup sits behind
 * a zero check, so calling init again only retries fields that are still 0, while packageName and
 * resources are replaced on every call. getAnim and getDrawable look up other names on demand from
 * the stored resources and package, so init must run before them.
 */
package com.tencent.tplay.tool;

import android.content.Context;
import android.content.res.Resources;

public class ResGetUtil extends ResID{
	public static int[] ActiveRadioButton;
	/**
	 * Package name passed to every lookup. init overwrites it on each call, so later lookups
	 * through getAnim and getDrawable use the package of the most recent context given to init.
	 */
	public static String packageName;
	/**
	 * Resources passed to every lookup. Like packageName, it is replaced on each init call and
	 * stays null until the first one, which is why getAnim and getDrawable depend on init having
	 * run.
	 */
	public static Resources resources;
	/**
	 * Every int field in this class starts at 0. init treats 0 as "not yet looked up", so a field
	 * only changes when init reaches its guarded block and the lookup returns a nonzero value.
	 */
	public static int qmsdk_translucent = 0;
	/**
	 * init fills this from the style named "drawDialog", which is spelled differently from the
	 * field name.
	 */
	public static int draw_dialog = 0;
	/**
	 * init fills this from the style named "loadingDialog". It is one of three style lookups, next
	 * to qmsdk_translucent and draw_dialog.
	 */
	public static int loadingDialog = 0;
	/**
	 * init fills this from the drawable "ams_get_btn_selector", not from a resource called
	 * btn_drawable.
	 */
	public static int btn_drawable = 0;
	public static int btn_right_pressed = 0;
	public static int btn_right_normal = 0;
	/**
	 * init fills this from the view id "rela_wai", so the "ams_" prefix does not appear in the
	 * resource name.
	 */
	public static int ams_rela_wai = 0;
	/**
	 * Like qmsdk_dialog and the other qmsdk_*layout fields that init touches, this holds a layout
	 * resource rather than a view id, so it is meant for inflation, not for findViewById.
	 */
	public static int qmsdk_success_layout = 0;
	public static int qmsdk_detail_content_layout = 0;
	public static int qmsdk_dialog = 0;
	public static int qmsdk_active_infor_item_layout = 0;
	public static int qmsdk_loading_dialog_layout = 0;
	public static int qmsdk_weilingqu_detail_layout = 0;
	public static int qmsdk_lingjiangtanchu_layout = 0;
	public static int qmsdk_notice_infor_item_layout = 0;
	public static int qmsdk_notice_fragment_layout = 0;
	public static int qmsdk_notice_detail_content_layout = 0;
	public static int qmsdk_notice_dialog = 0;
	public static int qmsdk_loading_layout = 0;
	public static int ActiveRadioButton_btn_bg = 0;
	public static int ActiveRadioButton_text_bg = 0;
	public static int ActiveRadioButton_type = 0;
	public static int ActiveRadioButton_checked = 0;
	public static int get_awards = 0;
	public static int active_dialog_bg = 0;
	/**
	 * init fills this with the view id named "dialog_close_btn". Its neighbour active_dialog_bg is
	 * also looked up as an id, even though its name reads like a background.
	 */
	public static int dialog_close_btn =0;
	
	/**
	 * The two loading fields and ams_dialog_feiji are looked up as "anim" resources, not
	 * drawables. Their values therefore point into the animation resources.
	 */
	public static int ams_loading_neiyuan =0;
	public static int ams_loading_waiyuan =0;
	public static int ams_dialog_feiji =0;
	
	/**
	 * ams_sunshine, ams_lingqu_text and ams_xingxing are looked up as drawables with the same
	 * names as the fields.
	 */
	public static int ams_sunshine =0;
	public static int ams_lingqu_text =0;
	public static int ams_xingxing =0;
	
	/**
	 * init fills this from the anim resource "ams_dialog_enter_anim". A search for a resource
	 * called myAnima will not find it.
	 */
	public static int myAnima = 0;
	
	/**
	 * progress_layout and the three ams_failed_* fields are all looked up as view ids, even
	 * ams_failed_bg, whose name reads like a drawable.
	 */
	public static int progress_layout=0;
	public static int ams_failed_text=0;
	public static int ams_failed_button=0;
	public static int ams_failed_bg=0;
	
	public static int active_time_content =0;
	public static int active_title =0;
	public static int active_content =0;
	public static int pager_btn_bg =0;
	/**
	 * init fills this from the generic id "title". Any layout in the package that declares an id
	 * with that name shares this one value.
	 */
	public static int title =0;
	public static int gaoliang =0;
	public static int active_tips_content =0;
	public static int active_join =0;
	/**
	 * init fills this from the id "loadingImageView", the same name used for the loadingImageView
	 * field. After init both fields hold the same value, as long as the lookup is nonzero.
	 */
	public static int active_toast_image =0;
	public static int item_bg2 =0;
	public static int title_bottom =0;
	/**
	 * The four active_detail_act_* fields map to ids with other names.
	 * active_detail_act_time_title maps to "act_time_title", active_detail_act_time maps to
	 * "act_title" and active_detail_act_summary maps to "act_tips".
	 */
	public static int active_detail_act_time_title =0;
	public static int active_detail_act_time =0;
	public static int active_detail_act_title =0;
	public static int active_detail_act_summary =0;
	public static int list_zhanxian =0;
	
	/**
	 * dialog
	 */
	public static int act_time =0;  // dialog 内活动时间
	/**
	 * init looks up this field and the other dialog entries below as view ids with the same names
	 * as the fields.
	 */
	public static int leiji_widget =0;
	public static int dialog_title =0;
	public static int active_layout =0;
	public static int dialog_title_layout =0;
	public static int text_content =0;
	public static int btn_lingqu =0;
	public static int act_awards_icon =0;
	public static int awards_desc =0;
	public static int item_bg =0;
	/**
	 * notice
	 */
	public static int active_title_notice =0;
	/**
	 * The notice fields here are view ids. They sit apart from the qmsdk_notice_* fields above,
	 * which are layouts.
	 */
	public static int item_bg_notice =0;
	public static int data_list =0;
	public static int detail_content =0;
	public static int data_list_scroll =0;
	
	
	/**
	 * loading
	 */
	public static int loadingImageView =0;
	
	/**
	 * notice detail
	 */
	public static int active_title_layout_notice =0;
	/**
	 * The notice-detail fields are all looked up as ids with the same names as the fields.
	 * huodong_time_tv and huodong_content_tv come after their *_layout counterparts in init, but
	 * none of these lookups depend on each other.
	 */
	public static int scroll_layout_notice =0;
	public static int big_bg_notice =0;
	public static int huodong_time_layout =0;
	public static int huodong_content_layout =0;
	public static int huodong_time_tv =0;
	public static int huodong_content_tv =0;
	public static int data_list_notice =0;
	public static int detail_content_notice =0;
	
	/**
	 * init only resolves the first three acttype fields, using ids with matching names.
	 */
	public static int item_bg_acttype =0;
	public static int act_title_acttype =0;
	public static int image_type_acttype =0;
	public static int act_type_content_acttype =0;
	
	
	
	public static int lingqu_btn =0;
	public static int wuping =0;
	public static int progressBar_weiling =0;
	public static int progress_text =0;
	public static int tips_content =0;
	public static int ok_btn =0;
	/**
	 * ams_weidacheng, ams_yilingqu, ams_weilingqi and ams_qitian_awards_bg are looked up as
	 * drawables. The fields next to them (lingqu_btn through ok_btn) are looked up as ids.
	 */
	public static int ams_weidacheng =0;
	public static int ams_yilingqu =0;
	public static int ams_weilingqi =0;
	public static int ams_qitian_awards_bg =0;
	
	// mainactivity
	public static int tab_layout = 0;
	public static int left_button = 0;  
	public static int right_button = 0;  
	public static int html_textview = 0;
	public static int active_list =0;  // notice_Fragment_item
	public static int fengexian =0;  // notice_Fragment_item
	public static int ams_receive_prize_btn_selector =0;  
	public static int ams_canyu_btn_selector =0;  
	public static int ams_single_richang =0;  
	/**
	 * The left_item_* fields map to drawables with other names. normal_bg maps to "ams_normal_bg",
	 * pressed_bg maps to "ams_yilingqu_bg" and weidacheng_bg maps to "ams_weidacheng_bg".
	 */
	public static int left_item_normal_bg =0;
	public static int left_item_pressed_bg =0;
	public static int left_item_weidacheng_bg =0;
	/**
	 * This field and the three *_pressed fields after it are looked up as drawables with the same
	 * names as the fields.
	 */
	public static int ams_lingjiang_passed  =0;
	public static int ams_yilingjiang_bg_pressed  =0;
	public static int ams_dengdai_bg_pressed  =0;
	public static int ams_canyu_bg_pressed  =0;
	
	public static int ams_radio_left_button  =0;
	
	
	
	
	
	public static int image_content = 0; // acttype_Fragment_cont
	public static int active_scroll = 0;  // acttype_Fragment_cont
	public static int act_line_icon = 0;  // acttype_Fragment_cont
	
	/**
	 * The four tab fields are looked up as drawables with matching names. Each tab has a plain and
	 * a "_current" variant.
	 */
	public static int ams_richang_tab = 0;  // ams_main_Activity
	public static int ams_richang_tab_current = 0;  // ams_main_Activity
	public static int ams_feixing_tab = 0;  // ams_main_Activity
	public static int ams_feixing_tab_current = 0;  // ams_main_Activity
	public static int ams_canyu_selector = 0;
	public static int ams_jieshu_selector = 0;

	public static int ams_lingjiang_selector = 0;

	public static int ams_weilingqu_selector = 0;

	public static int ams_weikaishi_selector = 0;
	
	public static int ams_zuanshi = 0;
	
	/**
	 * The lingjiang, yilingjiang and canyu background fields are looked up as drawables.
	 * ams_yilingjiang_bg uses the same resource name as ams_havereceive_bg, so both fields get the
	 * same value.
	 */
	public static int ams_lingjiang_bg = 0; // active_richang_fragment_inner_item/ams_item_inner_richang
	public static int ams_yilingjiang_bg = 0; // active_richang_fragment_inner_item/ams_item_inner_richang
	public static int ams_canyu_bg = 0; // active_richang_fragment_inner_item/ams_item_inner_richang	
	
	
	/**
	 * Each of these ams_horn.xml entries is looked up as a drawable with its own field name.
	 */
	public static int ams_diamond = 0; // ams_horn.xml
	public static int ams_fighter = 0; // ams_horn.xml
	public static int ams_gift = 0; // ams_horn.xml
	public static int ams_gold = 0; // ams_horn.xml
	public static int ams_horn = 0; // ams_horn.xml
	public static int ams_pet = 0; // ams_horn.xml
	public static int ams_plane = 0; // ams_horn.xml
	public static int ams_score = 0; // ams_horn.xml
	public static int ams_tool = 0; // ams_horn.xml
	public static int ams_yilingjiang_btn = 0; // ams_horn.xml
	public static int active_content_title =0;  // active_feixing_fragment_inner_item
	public static int active_award_title =0;  // active_feixing_fragment_inner_item
	public static int active_type_title =0;  // active_feixing_fragment_inner_item
	public static int active_award =0;  // active_feixing_fragment_inner_item
	public static int active_type =0;  // active_feixing_fragment_inner_item
	public static int ams_example =0;  // active_feixing_fragment_inner_item
	public static int content_success =0;  // qmsdk_success_layout
	public static int success_light =0;  // qmsdk_success_layout
	/**
	 * These three are looked up as anim resources, as is ams_star below.
	 */
	public static int ams_tobottom =0;  // animatin
	public static int ams_totop =0;  // animatin
	public static int ams_tobody =0;  // animatin
	
	public static int ams_star =0;  // scale
	/**
	 * ams_ll, ams_top and success_dialog are looked up as view ids, even though the nearby
	 * qmsdk_success_layout is a layout.
	 */
	public static int ams_ll =0;  // layout
	public static int ams_top =0;  // layout
	public static int success_dialog =0;  // layout
	
	
	/**
	 * init fills this from the drawable "ams_recive_item_bg". Searches should use that spelling.
	 */
	public static int ams_receive_bg=0;  // 领奖
	/**
	 * init fills this from the drawable "ams_yilingjiang_bg", which is the same name the
	 * ams_yilingjiang_bg field looks up.
	 */
	public static int ams_havereceive_bg=0;  // 已领奖
	public static int ams_dengdai_bg=0;
	public static int ams_yijishu_statue=0;
	
	/**
	 * These two fields and ams_loading_dialog_layout are looked up as view ids. The anim fields
	 * with similar names (ams_loading_neiyuan, ams_loading_waiyuan) are a different resource type.
	 */
	public static int ams_dialog_neiyuan = 0;
	public static int ams_dialog_waiyuan = 0;
	public static int ams_dialog_layout = 0;
	public static int ams_loading_dialog_layout = 0;
	
	/**
	 * init fills this from the view id "tab_bottom", without the "ams_" prefix.
	 */
	public static int ams_tab_bottom = 0;
	public static int content_layout = 0;

	/**
	 * Must be called before any field here is read, and before getAnim or getDrawable, because
	 * those read resources and packageName. It is safe to call repeatedly, for example from
	 * several activities. Each call rebinds packageName and resources to the given context. A
	 * field is then looked up only while it is still 0, so a value found on an earlier call is
	 * kept even if the new context's package differs. A lookup that returns 0 leaves the field at
	 * 0, and the next call tries it again.
	 */
	public static void init(Context context){
		// These two assignments must come before the lookups, because every loadIdentifierResource
		// call below reads them. On the first call they are still null until these lines run.
		packageName = context.getPackageName();
		resources = context.getResources();
		// The layout lookups come first and use the "layout" type. Each block follows the same
		// pattern: skip if the field is nonzero, otherwise store the value the lookup returns,
		// including 0.
		if(qmsdk_detail_content_layout ==0){
			qmsdk_detail_content_layout = loadIdentifierResource(resources, "qmsdk_detail_content_layout","layout", packageName);
		}
		if(qmsdk_dialog ==0){
			qmsdk_dialog = loadIdentifierResource(resources, "qmsdk_dialog","layout", packageName);
		}
		if(qmsdk_active_infor_item_layout ==0){
			qmsdk_active_infor_item_layout = loadIdentifierResource(resources, "qmsdk_active_infor_item_layout","layout", packageName);
		}
		if(qmsdk_notice_infor_item_layout ==0){
			qmsdk_notice_infor_item_layout = loadIdentifierResource(resources, "qmsdk_notice_infor_item_layout","layout", packageName);
		}
		if(qmsdk_loading_dialog_layout ==0){
			qmsdk_loading_dialog_layout = loadIdentifierResource(resources, "qmsdk_loading_dialog_layout","layout", packageName);
		}
		if(qmsdk_weilingqu_detail_layout ==0){
			qmsdk_weilingqu_detail_layout = loadIdentifierResource(resources, "qmsdk_weilingqu_detail_layout","layout", packageName);
		}
		if(qmsdk_lingjiangtanchu_layout ==0){
			qmsdk_lingjiangtanchu_layout = loadIdentifierResource(resources, "qmsdk_lingjiangtanchu_layout","layout", packageName);
		}
		if(qmsdk_notice_fragment_layout ==0){
			qmsdk_notice_fragment_layout = loadIdentifierResource(resources, "qmsdk_notice_fragment_layout","layout", packageName);
		}
		if(qmsdk_notice_detail_content_layout ==0){
			qmsdk_notice_detail_content_layout = loadIdentifierResource(resources, "qmsdk_notice_detail_content_layout","layout", packageName);
		}
		if(qmsdk_notice_dialog ==0){
			qmsdk_notice_dialog = loadIdentifierResource(resources, "qmsdk_notice_dialog","layout", packageName);
		}
		// From here the lookups mix types. Each call's second argument ("drawable", "id", "style"
		// or "anim") picks the resource type, and the first argument is the name, which does not
		// always match the field.
		if(btn_drawable ==0){
			btn_drawable = loadIdentifierResource(resources, "ams_get_btn_selector","drawable", packageName);
		}
		if(ams_rela_wai ==0){
			ams_rela_wai = loadIdentifierResource(resources, "rela_wai","id", packageName);
		}
		
		if(ams_receive_bg ==0){
			ams_receive_bg = loadIdentifierResource(resources, "ams_recive_item_bg","drawable", packageName);
		}
		if(ams_havereceive_bg ==0){
			ams_havereceive_bg = loadIdentifierResource(resources, "ams_yilingjiang_bg","drawable", packageName);
		}
		if(ams_dengdai_bg ==0){
			ams_dengdai_bg = loadIdentifierResource(resources, "ams_dengdai_bg","drawable", packageName);
		}
		if(ams_tab_bottom ==0){
			ams_tab_bottom = loadIdentifierResource(resources, "tab_bottom","id", packageName);
		}
		if(ams_yijishu_statue ==0){
			ams_yijishu_statue = loadIdentifierResource(resources, "ams_yijishu_statue","drawable", packageName);
		}
		// Two of these names are not what the fields suggest. active_detail_act_time gets the id
		// "act_title", and active_detail_act_time_title gets "act_time_title".
		if(active_detail_act_time ==0){
			active_detail_act_time = loadIdentifierResource(resources, "act_title","id", packageName);
		}
		if(active_detail_act_time_title ==0){
			active_detail_act_time_title = loadIdentifierResource(resources, "act_time_title","id", packageName);
		}
		// This lookup uses the same "loadingImageView" id as the block further down, so
		// active_toast_image and loadingImageView end up with the same value.
		if(active_toast_image ==0){
			active_toast_image = loadIdentifierResource(resources, "loadingImageView","id", packageName);
		}
		if(active_detail_act_summary ==0){
			active_detail_act_summary = loadIdentifierResource(resources, "act_tips","id", packageName);
		}
		
		if(title ==0){
			title = loadIdentifierResource(resources, "title","id", packageName);
		}
		if(progress_layout ==0){
			progress_layout = loadIdentifierResource(resources, "progress_layout","id", packageName);
		}
		if(ams_failed_text ==0){
			ams_failed_text = loadIdentifierResource(resources, "ams_failed_text","id", packageName);
		}
		if(ams_failed_button ==0){
			ams_failed_button = loadIdentifierResource(resources, "ams_failed_button","id", packageName);
		}
		if(ams_failed_bg ==0){
			ams_failed_bg = loadIdentifierResource(resources, "ams_failed_bg","id", packageName);
		}
		if(active_time_content ==0){
			active_time_content = loadIdentifierResource(resources, "active_time_content","id", packageName);
		}
		if(active_title ==0){
			active_title = loadIdentifierResource(resources, "active_title","id", packageName);
		}
		if(active_content ==0){
			active_content = loadIdentifierResource(resources, "active_content","id", packageName);
		}
		// These three are the only "style" lookups in init. The resulting values are theme
		// resources, not view or drawable IDs.
		if(qmsdk_translucent ==0){
			qmsdk_translucent = loadIdentifierResource(resources, "qmsdk_translucent","style", packageName);
		}
		if(draw_dialog ==0){
			draw_dialog = loadIdentifierResource(resources, "drawDialog","style", packageName);
		}
		if(loadingDialog ==0){
			loadingDialog = loadIdentifierResource(resources, "loadingDialog","style", packageName);
		}
		if(left_item_normal_bg ==0){
			left_item_normal_bg = loadIdentifierResource(resources, "ams_normal_bg","drawable", packageName);
		}
		if(left_item_pressed_bg ==0){
			// The "pressed" background is looked up from the drawable "ams_yilingqu_bg".
			left_item_pressed_bg = loadIdentifierResource(resources, "ams_yilingqu_bg","drawable", packageName);
		}
		if(left_item_weidacheng_bg ==0){
			left_item_weidacheng_bg = loadIdentifierResource(resources, "ams_weidacheng_bg","drawable", packageName);
		}
		if(list_zhanxian ==0){
			list_zhanxian = loadIdentifierResource(resources, "list_zhanxian","id", packageName);
		}
		
		if(content_layout ==0){
			content_layout = loadIdentifierResource(resources, "content_layout","id", packageName);
		}
		if(act_time ==0){
			act_time = loadIdentifierResource(resources, "act_time","id", packageName);
		}
		if(leiji_widget ==0){
			leiji_widget = loadIdentifierResource(resources, "leiji_widget","id", packageName);
		}
		if(dialog_close_btn ==0){
			dialog_close_btn = loadIdentifierResource(resources, "dialog_close_btn","id", packageName);
		}
		if(active_dialog_bg ==0){
			active_dialog_bg = loadIdentifierResource(resources, "active_dialog_bg","id", packageName);
		}
		
		if(dialog_title ==0){
			dialog_title = loadIdentifierResource(resources, "dialog_title","id", packageName);
		}
		if(active_layout ==0){
			active_layout = loadIdentifierResource(resources, "active_layout","id", packageName);
		}
		if(dialog_title_layout ==0){
			dialog_title_layout = loadIdentifierResource(resources, "dialog_title_layout","id", packageName);
		}
		if(text_content ==0){
			text_content = loadIdentifierResource(resources, "text_content","id", packageName);
		}
		
		if(btn_lingqu ==0){
			btn_lingqu = loadIdentifierResource(resources, "btn_lingqu","id", packageName);
		}
		if(act_awards_icon ==0){
			act_awards_icon = loadIdentifierResource(resources, "act_awards_icon","id", packageName);
		}
		if(awards_desc ==0){
			awards_desc = loadIdentifierResource(resources, "awards_desc","id", packageName);
		}
		if(item_bg ==0){
			item_bg = loadIdentifierResource(resources, "item_bg","id", packageName);
		}
		
		if(active_title_notice ==0){
			active_title_notice = loadIdentifierResource(resources, "active_title_notice","id", packageName);
		}
		if(item_bg_notice ==0){
			item_bg_notice = loadIdentifierResource(resources, "item_bg_notice","id", packageName);
		}
		if(data_list ==0){
			data_list = loadIdentifierResource(resources, "data_list","id", packageName);
		}
		if(detail_content ==0){
			detail_content = loadIdentifierResource(resources, "detail_content","id", packageName);
		}
		if(data_list_scroll ==0){
			data_list_scroll = loadIdentifierResource(resources, "data_list_scroll","id", packageName);
		}
		
		// This repeats the "loadingImageView" lookup made for active_toast_image. It fills a
		// separate field, so both fields are set independently.
		if(loadingImageView ==0){
			loadingImageView = loadIdentifierResource(resources, "loadingImageView","id", packageName);
		}
		if(active_title_layout_notice ==0){
			active_title_layout_notice = loadIdentifierResource(resources, "active_title_layout_notice","id", packageName);
		}
		if(scroll_layout_notice ==0){
			scroll_layout_notice = loadIdentifierResource(resources, "scroll_layout_notice","id", packageName);
		}
		if(big_bg_notice ==0){
			big_bg_notice = loadIdentifierResource(resources, "big_bg_notice","id", packageName);
		}
		if(huodong_time_layout ==0){
			huodong_time_layout = loadIdentifierResource(resources, "huodong_time_layout","id", packageName);
		}
		if(huodong_content_layout ==0){
			huodong_content_layout = loadIdentifierResource(resources, "huodong_content_layout","id", packageName);
		}
		
		if(huodong_time_tv ==0){
			huodong_time_tv = loadIdentifierResource(resources, "huodong_time_tv","id", packageName);
		}
		if(huodong_content_tv ==0){
			huodong_content_tv = loadIdentifierResource(resources, "huodong_content_tv","id", packageName);
		}
		
		if(data_list_notice ==0){
			data_list_notice = loadIdentifierResource(resources, "data_list_notice","id", packageName);
		}
		if(detail_content_notice ==0){
			detail_content_notice = loadIdentifierResource(resources, "detail_content_notice","id", packageName);
		}
		
		if(item_bg_acttype ==0){
			item_bg_acttype = loadIdentifierResource(resources, "item_bg_acttype","id", packageName);
		}
		if(act_title_acttype ==0){
			act_title_acttype = loadIdentifierResource(resources, "act_title_acttype","id", packageName);
		}
		if(image_type_acttype ==0){
			image_type_acttype = loadIdentifierResource(resources, "image_type_acttype","id", packageName);
		}
		if(lingqu_btn ==0){
			lingqu_btn = loadIdentifierResource(resources, "lingqu_btn","id", packageName);
		}
		if(wuping ==0){
			wuping = loadIdentifierResource(resources, "wuping","id", packageName);
		}
		
		if(progressBar_weiling ==0){
			progressBar_weiling = loadIdentifierResource(resources, "progressBar_weiling","id", packageName);
		}
		if(progress_text ==0){
			progress_text = loadIdentifierResource(resources, "progress_text","id", packageName);
		}
		if(tips_content ==0){
			tips_content = loadIdentifierResource(resources, "tips_content","id", packageName);
		}
		if(ok_btn ==0){
			ok_btn = loadIdentifierResource(resources, "ok_btn","id", packageName);
		}
		if(ams_weidacheng ==0){
			ams_weidacheng = loadIdentifierResource(resources, "ams_weidacheng","drawable", packageName);
		}
		
		if(ams_yilingqu ==0){
			ams_yilingqu = loadIdentifierResource(resources, "ams_yilingqu","drawable", packageName);
		}
		if(ams_weilingqi ==0){
			ams_weilingqi = loadIdentifierResource(resources, "ams_weilingqi","drawable", packageName);
		}
		if(ams_qitian_awards_bg ==0){
			ams_qitian_awards_bg = loadIdentifierResource(resources, "ams_qitian_awards_bg","drawable", packageName);
		}
		if(get_awards ==0){
			get_awards = loadIdentifierResource(resources, "get_awards","id", packageName);
		}
		
		
		if(tab_layout ==0){
			tab_layout = loadIdentifierResource(resources, "tab_layout","id", packageName);
		}
		
		
		if(left_button ==0){
			left_button = loadIdentifierResource(resources, "left_button","id", packageName);
		}
		if(right_button ==0){
			right_button = loadIdentifierResource(resources, "right_button","id", packageName);
		}
		if(html_textview ==0){
			html_textview = loadIdentifierResource(resources, "html_textview","id", packageName);
		}
		if(active_list ==0){
			active_list = loadIdentifierResource(resources, "active_list","id", packageName);
		}
		if(image_content ==0){
			image_content = loadIdentifierResource(resources, "image_content","id", packageName);
		}
		
		
		if(active_scroll ==0){
			active_scroll = loadIdentifierResource(resources, "active_scroll","id", packageName);
		}
		if(ams_richang_tab ==0){
			ams_richang_tab = loadIdentifierResource(resources, "ams_richang_tab","drawable", packageName);
		}
		if(ams_richang_tab_current ==0){
			ams_richang_tab_current = loadIdentifierResource(resources, "ams_richang_tab_current","drawable", packageName);
		}
		if(ams_feixing_tab ==0){
			ams_feixing_tab = loadIdentifierResource(resources, "ams_feixing_tab","drawable", packageName);
		}
		if(ams_feixing_tab_current ==0){
			ams_feixing_tab_current = loadIdentifierResource(resources, "ams_feixing_tab_current","drawable", packageName);
		}
		
		
		if(act_line_icon ==0){
			act_line_icon = loadIdentifierResource(resources, "act_line_icon","id", packageName);
		}
		if(ams_zuanshi ==0){
			ams_zuanshi = loadIdentifierResource(resources, "ams_zuanshi","drawable", packageName);
		}
		if(ams_lingjiang_bg ==0){
			ams_lingjiang_bg = loadIdentifierResource(resources, "ams_lingjiang_bg","drawable", packageName);
		}
		// The same resource name is used for ams_havereceive_bg above. If one lookup returned 0
		// and the other did not on a given call, the two fields could differ until the next init.
		if(ams_yilingjiang_bg ==0){
			ams_yilingjiang_bg = loadIdentifierResource(resources, "ams_yilingjiang_bg","drawable", packageName);
		}
		
		
		if(ams_canyu_bg ==0){
			ams_canyu_bg = loadIdentifierResource(resources, "ams_canyu_bg","drawable", packageName);
		}
		if(ams_yilingjiang_btn ==0){
			ams_yilingjiang_btn = loadIdentifierResource(resources, "ams_yilingjiang_btn","drawable", packageName);
		}
		
		if(ams_receive_prize_btn_selector ==0){
			ams_receive_prize_btn_selector = loadIdentifierResource(resources, "ams_receive_prize_btn_selector","drawable", packageName);
		}
		if(ams_canyu_btn_selector ==0){
			ams_canyu_btn_selector = loadIdentifierResource(resources, "ams_canyu_btn_selector","drawable", packageName);
		}
		
		if(ams_diamond ==0){
			ams_diamond = loadIdentifierResource(resources, "ams_diamond","drawable", packageName);
		}
		if(ams_fighter ==0){
			ams_fighter = loadIdentifierResource(resources, "ams_fighter","drawable", packageName);
		}
		if(ams_gift ==0){
			ams_gift = loadIdentifierResource(resources, "ams_gift","drawable", packageName);
		}
		if(ams_gold ==0){
			ams_gold = loadIdentifierResource(resources, "ams_gold","drawable", packageName);
		}
		
		if(ams_horn ==0){
			ams_horn = loadIdentifierResource(resources, "ams_horn","drawable", packageName);
		}
		if(ams_pet ==0){
			ams_pet = loadIdentifierResource(resources, "ams_pet","drawable", packageName);
		}
		
		if(ams_plane ==0){
			ams_plane = loadIdentifierResource(resources, "ams_plane","drawable", packageName);
		}
		if(ams_score ==0){
			ams_score = loadIdentifierResource(resources, "ams_score","drawable", packageName);
		}
		
		if(ams_tool ==0){
			ams_tool = loadIdentifierResource(resources, "ams_tool","drawable", packageName);
		}
		if(active_award ==0){
			active_award = loadIdentifierResource(resources, "active_award","id", packageName);
		}
		if(active_type ==0){
			active_type = loadIdentifierResource(resources, "active_type","id", packageName);
		}
		if(active_content_title ==0){
			active_content_title = loadIdentifierResource(resources, "active_content_title","id", packageName);
		}
		
		if(active_type_title ==0){
			active_type_title = loadIdentifierResource(resources, "active_type_title","id", packageName);
		}
		if(active_award_title ==0){
			active_award_title = loadIdentifierResource(resources, "active_award_title","id", packageName);
		}
		if(ams_example ==0){
			ams_example = loadIdentifierResource(resources, "ams_example","drawable", packageName);
		}
		// qmsdk_success_layout is looked up only here, near the success-dialog ids that belong
		// with it, rather than with the other layouts at the top of init.
		if(qmsdk_success_layout ==0){
			qmsdk_success_layout = loadIdentifierResource(resources, "qmsdk_success_layout","layout", packageName);
		}
		
		// qmsdk_lingjiangtanchu_layout was already looked up near the top of init. Because of the
		// zero guard, this block only does anything if that earlier lookup returned 0.
		if(qmsdk_lingjiangtanchu_layout ==0){
			qmsdk_lingjiangtanchu_layout = loadIdentifierResource(resources, "qmsdk_lingjiangtanchu_layout","layout", packageName);
		}
		if(content_success ==0){
			content_success = loadIdentifierResource(resources, "content_success","id", packageName);
		}
		if(success_light ==0){
			success_light = loadIdentifierResource(resources, "success_light","id", packageName);
		}
		// ams_tobottom, ams_totop, ams_tobody and ams_star further down are the "anim" lookups for
		// the success dialog.
		if(ams_tobottom ==0){
			ams_tobottom = loadIdentifierResource(resources, "ams_tobottom","anim", packageName);
		}
		if(ams_totop ==0){
			ams_totop = loadIdentifierResource(resources, "ams_totop","anim", packageName);
		}
		if(ams_tobody ==0){
			ams_tobody = loadIdentifierResource(resources, "ams_tobody","anim", packageName);
		}
		if(ams_ll ==0){
			ams_ll = loadIdentifierResource(resources, "ams_ll","id", packageName);
		}
		if(ams_top ==0){
			ams_top = loadIdentifierResource(resources, "ams_top","id", packageName);
		}
		if(success_dialog ==0){
			success_dialog = loadIdentifierResource(resources, "success_dialog","id", packageName);
		}
		if(ams_star ==0){
			ams_star = loadIdentifierResource(resources, "ams_star","anim", packageName);
		}
		if(ams_sunshine ==0){
			ams_sunshine = loadIdentifierResource(resources, "ams_sunshine","drawable", packageName);
		}
		if(ams_lingqu_text ==0){
			ams_lingqu_text = loadIdentifierResource(resources, "ams_lingqu_text","drawable", packageName);
		}
		if(ams_xingxing ==0){
			ams_xingxing = loadIdentifierResource(resources, "ams_xingxing","drawable", packageName);
		}
		if(ams_lingjiang_passed ==0){
			ams_lingjiang_passed = loadIdentifierResource(resources, "ams_lingjiang_passed","drawable", packageName);
		}
		
		if(ams_yilingjiang_bg_pressed ==0){
			ams_yilingjiang_bg_pressed = loadIdentifierResource(resources, "ams_yilingjiang_bg_pressed","drawable", packageName);
		}
		if(ams_dengdai_bg_pressed ==0){
			ams_dengdai_bg_pressed = loadIdentifierResource(resources, "ams_dengdai_bg_pressed","drawable", packageName);
		}
		if(ams_canyu_bg_pressed ==0){
			ams_canyu_bg_pressed = loadIdentifierResource(resources, "ams_canyu_bg_pressed","drawable", packageName);
		}
		if(title_bottom ==0){
			title_bottom = loadIdentifierResource(resources, "title_bottom","id", packageName);
		}
		if(item_bg2 ==0){
			item_bg2 = loadIdentifierResource(resources, "item_bg2","id", packageName);
		}
		if(fengexian ==0){
			fengexian = loadIdentifierResource(resources, "fengexian","id", packageName);
		}
		if(qmsdk_loading_layout ==0){
			qmsdk_loading_layout = loadIdentifierResource(resources, "qmsdk_loading_layout","layout", packageName);
		}
		if(ams_dialog_neiyuan ==0){
			ams_dialog_neiyuan = loadIdentifierResource(resources, "ams_dialog_neiyuan","id", packageName);
		}
		if(ams_dialog_waiyuan ==0){
			ams_dialog_waiyuan = loadIdentifierResource(resources, "ams_dialog_waiyuan","id", packageName);
		}
		// ams_loading_dialog_layout is looked up as an "id", unlike qmsdk_loading_dialog_layout,
		// which is a layout. The two fields are not interchangeable.
		if(ams_loading_dialog_layout ==0){
			ams_loading_dialog_layout = loadIdentifierResource(resources, "ams_loading_dialog_layout","id", packageName);
		}
		
		if(ams_loading_neiyuan ==0){	
			ams_loading_neiyuan = loadIdentifierResource(resources, "ams_loading_neiyuan","anim", packageName);
		}
		if(ams_loading_waiyuan ==0){
			ams_loading_waiyuan = loadIdentifierResource(resources, "ams_loading_waiyuan","anim", packageName);
		}
		if(ams_dialog_feiji ==0){	
			ams_dialog_feiji = loadIdentifierResource(resources, "ams_dialog_feiji","anim", packageName);
		}
		// This is the last anim lookup, and its resource name differs from the field name. The two
		// drawable lookups that follow complete init.
		if(myAnima ==0){
			myAnima = loadIdentifierResource(resources, "ams_dialog_enter_anim","anim", packageName);
		}
		
		if(ams_single_richang ==0){
			ams_single_richang = loadIdentifierResource(resources, "ams_single_richang","drawable", packageName);
		}
		if(ams_radio_left_button ==0){
			ams_radio_left_button = loadIdentifierResource(resources, "ams_radio_left_button","drawable", packageName);
		}
		
	}
	
	/**
	 * Looks up any anim resource by name without caching the result, using the resources and
	 * packageName left by the last init call. The context argument is not read. If init has not
	 * run, the lookup gets a null Resources and null package. Whatever loadIdentifierResource
	 * returns for a missing name is passed straight through to the caller.
	 */
	public static int getAnim(Context context, String name){
		return loadIdentifierResource(resources, name, "anim",  packageName);
	}
	
	/**
	 * Works like getAnim but with the "drawable" type. The lookup happens on every call, so a
	 * caller that needs the same drawable often should store the value itself. The context
	 * argument is ignored here too.
	 */
	public static int getDrawable(Context context, String name){
		return loadIdentifierResource(resources, name, "drawable",  packageName);
	}
}
