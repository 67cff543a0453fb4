/*
 * Plays rewarded video ads for the Unity game. loadVideo records whether the view should pay gold
 * and which scene asked for it, then requests an ad. onAdLoad stores the response and plays it at
 * once. When playback completes, a dialog announces the reward. When the player closes the video
 * after completing it, the stored flag and scene pick the message sent to the Unity object
 * GuiManager. The fields are shared between the load call and these later callbacks, so a second
 * load before the first video closes changes where the reward goes.
 */
package com.velravan.tkfjdz.vivo;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.Gravity;
import android.widget.TextView;
import android.widget.Toast;

import com.unity3d.player.UnityPlayer;
import com.vivo.ad.video.VideoAD;
import com.vivo.ad.video.VideoADResponse;
import com.vivo.ad.video.VideoAdListener;
import com.velravan.tkfjdz.vivo.utils.Constans;

/**
 * 激励视频
 */
public class RewardVideoMethord implements VideoAdListener {

    private static final String TAG = "RewardVideoActivity";
    private static final String REWARD_TOAST_TEXT = "完成任务,恭喜成功获取金币";
    private static final String REWARD_SCENE_PLAY_COMPLETE_TIPS = "视频播放完成可以获取金币";

    public boolean isGettingGold = false;


    private VideoAD mRewardVideoAd;
    private String mRewardTips;
    private TextView mStatusTv;
    /**
     * Holds the most recent loaded response; playVideoAD plays it again if called directly.
     */
    public VideoADResponse mVideoADResponse;


    public String obgScence;
    private Activity currentActivity;

    public RewardVideoMethord() {}

    public RewardVideoMethord(Activity activity) {
        currentActivity = activity;
    }

    public void initRewardVideoData() {
        // Must run before loadVideo, which uses the VideoAD created here.
        mRewardVideoAd = new VideoAD(currentActivity, Constans.VIDEO_POSITION_ID, this);
    }

    public void showDebugInfo(String msgInfo) {
        Toast toast = Toast.makeText(currentActivity, msgInfo, Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.CENTER, 200, 500);
        toast.show();
    }

    /**
     * isGettingGold and the scene are replaced on each call, so only a load that asks for gold
     * pays out.
     */
    public void loadVideo(boolean isgetGold,String scenceObj){
        isGettingGold = isgetGold;
        obgScence = scenceObj;
        // This only requests the ad; playback starts in onAdLoad.
        mRewardVideoAd.loadAd();
    }

    @Override
    public void onAdLoad(VideoADResponse videoADResponse) {
        this.mVideoADResponse = videoADResponse;
        playVideoAD();
    }

    public void playVideoAD(){
        if(null != mVideoADResponse){
            mVideoADResponse.playVideoAD(currentActivity);
        }else{
            // Shown when no response has been loaded yet.
            Toast.makeText(currentActivity, "本地没有广告", Toast.LENGTH_SHORT).show();
        }
    }


    @Override
    public void onAdFailed(String s) {

    }

    @Override
    public void onVideoStart() {

    }

    @Override
    public void onVideoCompletion() {
        // Because the dialog can't be cancelled, only the OK button closes it. It only informs the
        // player; the reward itself is delivered in onVideoCloseAfterComplete.
        final AlertDialog alertDialog = new AlertDialog.Builder(currentActivity)
                .setCancelable(false)
                .setTitle("获取奖励提示")
                .setMessage(REWARD_TOAST_TEXT)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        dialogInterface.dismiss();
                    }
                })
                .create();
        alertDialog.show();


    }

    @Override
    public void onVideoClose(int i) {

    }

    @Override
    public void onVideoCloseAfterComplete() {
        // If the load did not ask for gold, closing the video sends nothing to Unity.
        if(isGettingGold){
            // For example, "main" calls GuiManager.getFreeGoldCall and "scence" calls
            // getDoubleGoldCall, both with "closeValue"; any other scene shows an error toast.
            switch(obgScence){
                case "main":
                    UnityPlayer.UnitySendMessage("GuiManager","getFreeGoldCall","closeValue");
                    break;
                case "scence":
                    UnityPlayer.UnitySendMessage("GuiManager","getDoubleGoldCall","closeValue");
                    break;
                default:
                    Toast toast = Toast.makeText(currentActivity, "error：广告传参！", Toast.LENGTH_SHORT);
                    toast.setGravity(Gravity.CENTER, 200, 500);
                    toast.show();
                    break;
            }
        }
    }

    @Override
    public void onVideoError(String s) {

    }

    @Override
    public void onFrequency() {

    }

    @Override
    public void onNetError(String s) {

    }
}
