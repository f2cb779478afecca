/*
 * Reports game events to Umeng through MobclickAgent, using the activity returned by
 * Cocos2dxHelper.getActivity() as context. Most methods put their arguments into a map under fixed
 * keys and send it with onEventObject; UMEvent sends a plain event with no attributes.
 */
package com.evterex.farmlegend;

import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.Map;

import org.cocos2dx.lib.Cocos2dxHelper;

public class umeng {
    public static void UMLevel(String num, String status, String day) {
        //自定义事件统计
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("game_level", num);//通关关卡
        map.put("game_status", status);
        // game_day is added only when status is "1". For UMLevel("5", "1", "3") the map holds
        // game_level 5, game_status 1 and game_day 3, while a status of "0" or null leaves
        // game_day out.
        if ("1".equals(status)) {
            map.put("game_day", day);
        }
        MobclickAgent.onEventObject(Cocos2dxHelper.getActivity(), "um_plus_game_level", map);

    }

    public static void UMBuy(String item, int amount, String coin, String level) {
        //自定义事件统计
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("game_ltem", item);
        map.put("game_amount", amount);
        map.put("game_coin", coin);
        map.put("game_level", level);
        // UMUse below sends the same four keys under the event um_plus_game_use instead.
        MobclickAgent.onEventObject(Cocos2dxHelper.getActivity(), "um_plus_game_buy", map);
    }

    public static void UMUse(String item, int amount, String coin, String level) {
        //自定义事件统计
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("game_ltem", item);
        map.put("game_amount", amount);
        map.put("game_coin", coin);
        map.put("game_level", level);
        MobclickAgent.onEventObject(Cocos2dxHelper.getActivity(), "um_plus_game_use", map);

    }

    //普通事件
    public static void UMEvent(String level) {
        MobclickAgent.onEvent(Cocos2dxHelper.getActivity(), level);

    }

    public static void UMWatchVideo(String position) {
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("position", position);
        MobclickAgent.onEventObject(Cocos2dxHelper.getActivity(), "WatchVideo", map);
    }

    public static void UMDailyevel(int level, int day) {
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("Lv", level);
        map.put("day", day);
        MobclickAgent.onEventObject(Cocos2dxHelper.getActivity(), "Dailyevel", map);
    }

    public static void UMCoin(String level,int num) {
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("coin", num);
        // The event name comes from the caller, and num goes under the key coin.
        MobclickAgent.onEventObject(Cocos2dxHelper.getActivity(), level, map);
    }
}
