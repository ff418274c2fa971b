/*
 * Declares the actions the platform-independent game code can ask its host platform to perform:
 * ads, sharing, store links, scores, leaderboards and achievements. Game code calls these through
 * a stored reference, and each platform supplies an implementation that decides how, or whether,
 * each action is carried out.
 */
package kids.game.monkeyrunner;

import java.util.ArrayList;

public interface ActionResolver {
    public void showAds(boolean show);
	public void showAdmobInterestialOnExit(boolean currState);
	public void showAchivment();
	public void UnlockAchievements(ArrayList<String> id);
    public void showMobileCore(int state);
	public void flurry(String value);
	public void showFullAds();
    public void loadFullAds();
	public void submitScore(int score);
	public void showLeaderBoard();
	public void openUri();
	public void sendFeedBack();
	public void showIndustrialAds();
	public void showStartappAds();
	public void facebookPost();
	public void facebookPostScore(String score);
	public void share(String string);
	public void showGlobalScore();
	public void submitGlobalScore(int score, String userName);
	public void showCheckin();
	public void versionSDK();
	public void openUriRate();
	public void openWhatsAppSharing();
	public void feedbackSDK();
	public void adjustAddsRight(boolean showAdd);
	public void showAppLovinInterstialAdd();
	public void score();
	public void biscootActivate();
}
