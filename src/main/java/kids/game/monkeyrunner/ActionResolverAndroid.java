/*
 * Android implementation of the game's platform actions. Most methods post an empty message to one
 * of the Handlers given to the constructor, with the message number carrying the state. That moves
 * the work onto the thread of the looper each Handler belongs to, where its owner handles it.
 * Store, rating and share methods instead start intents directly on the stored activity. Several
 * methods have empty bodies, so calling them has no effect here.
 */
package kids.game.monkeyrunner;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Handler;
import android.util.Log;

import java.util.ArrayList;

public class ActionResolverAndroid  implements ActionResolver{
	/**
	 * Static, so it is shared by all instances, and each constructor call replaces it; the intent
	 * methods start activities on whichever activity was stored last.
	 */
	static SquirellRunnerMainActivity context;
	/**
	 * Each Handler serves one feature, and the meaning of its message codes is decided by the code
	 * that created it.
	 */
	Handler handler,handlerAddRight,fbHandler,interstitialOnExitHandler,displayApplovinHandler,showglobalscoreHandler,versionHandler,handlerMobileCore,handlerInAppBilling,queryPurchase,feedbackHandler,biscootHandler;
	/**
	 * Message codes sent to the ads handler by showAds.
	 */
	private final int SHOW_ADS = 1;
	private final int HIDE_ADS = 0;
	/**
	 * Selects code 1 or 0 for several handlers; it starts true, so those calls send 1 while it
	 * stays true.
	 */
	Boolean Show=true;
	/**
	 * Filled in by submitGlobalScore.
	 */
	private String userName;
	private int userScore;
	public static boolean mainMenuExitBool=false;
	public static String ScoreFb;
	public static boolean exitMainMenu;
	/**
	 * The handlers arrive by position, in the order of the parameter names. A swapped argument
	 * routes messages to the wrong handler.
	 */
	public ActionResolverAndroid(SquirellRunnerMainActivity activity,Handler adsHandler,Handler fbHandler,Handler feedbackHandler,Handler versionHandler,Handler handlerInAppBilling,Handler handlerAddRight,Handler queryPurchase,Handler interstitialOnExitHandler,Handler showglobalscoreHandler,Handler displayApplovinHandler,Handler handlerMobileCore,Handler biscootHandler) {
	    this.fbHandler=fbHandler;
	    context = activity; 
	    handler = adsHandler;
	    this.feedbackHandler = feedbackHandler;
	    this.versionHandler=versionHandler;
	    this.biscootHandler = biscootHandler;
	    this.handlerInAppBilling = handlerInAppBilling;
		  this.handlerAddRight = handlerAddRight;
		  this.queryPurchase = queryPurchase;
		  this.interstitialOnExitHandler = interstitialOnExitHandler;
		  this.showglobalscoreHandler = showglobalscoreHandler;
		  this.displayApplovinHandler = displayApplovinHandler;
		  this.handlerMobileCore = handlerMobileCore;
	}
	
	@Override
    public void openUri() {
	  // An ACTION_VIEW intent on a market: URI opens this game's store listing.
	  context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=kids.game.monkeyrunner")));  
	}
	
	
	

	

	@Override
    public void openUriRate() {
	  context
	    .startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=kids.game.monkeyrunner")));  
	}
	
	
	@Override
	  public void openWhatsAppSharing() {
	   // If the messaging app is not installed, the user is sent to this game's store listing
	   // instead.
	   boolean isInstalled = whatsappInstalledOrNot();
	     if(!isInstalled){
	      context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=kids.game.monkeyrunner")));  
	     }
	     else{
	      Intent waIntent = new Intent(Intent.ACTION_SEND);
	      waIntent.setType("text/plain");
	      
	      String shareBody ="lets check out friends !! Challenge me and make lucy run to beat my score. \nDownload this app for free at  https://play.google.com/store/apps/details?id=kids.game.monkeyrunner"; 
	      // Setting the package limits the send intent to that one app.
	      waIntent.setPackage("com.whatsapp");
	      if (waIntent != null) 
	      {
	        waIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
	       context.startActivity(Intent.createChooser(waIntent, "Share with"));
	      } 
	     }
	  }  
	 
	
	/**
	 * Detects installation by asking the PackageManager for the app's info; a
	 * NameNotFoundException means it is absent.
	 */
	private boolean whatsappInstalledOrNot() {
	    boolean app_installed = false;
	    try{
	     PackageManager pm = context.getPackageManager();
	     pm.getApplicationInfo("com.whatsapp",0);
	     app_installed=true;
	    }
	    catch(PackageManager.NameNotFoundException e){
	     app_installed=false;
	    }
	    return app_installed;
	}
	

	@Override
    public void showAdmobInterestialOnExit(boolean currState) {
	  // The currState argument is not read; every call sends message 1.
	  interstitialOnExitHandler.sendEmptyMessage(1);
	}
	@Override
	  public void showAds(boolean show) {
		// true sends 1 and false sends 0.
		handler.sendEmptyMessage(show ? SHOW_ADS : HIDE_ADS);
	  }

	@Override
	public void flurry(String value) {
	}

	@Override
	  public void showMobileCore(int exit) {
		
	    Log.i("hello","inside resolver "+exit);
	    // The argument becomes the message code unchanged; for example, showMobileCore(2) posts
	    // what == 2.
	    handlerMobileCore.sendEmptyMessage(exit);
	}


	public void sendFeedBack() {
	}

	@Override
	public void showFullAds() {

	}

    @Override
    public void loadFullAds() {

    }

    @Override
	public void showIndustrialAds() {
		Log.i("hello"," add success");
	}
	


	@Override
	public void facebookPost() {
		fbHandler.sendEmptyMessage(Show?1:0);
	}

	@Override
	public void facebookPostScore(String score) {

	}
 
	@Override
	public void score() {
		
	}

	@Override
	public void showStartappAds() {
		
	}

	@Override
	public void share(String Score) {
		Log.i("share","sharing");
	      // The Score argument is not put into the shared text; the chooser lets the user pick the
	      // target app.
	      Intent sharingIntent = new Intent(Intent.ACTION_SEND);
	      sharingIntent.setType("text/plain");
	      String shareBody = "Hey Just Enjoying Jungle Runner ..Its Awesome Go To BisCoot Shop & Install It" ;
	      sharingIntent.putExtra(Intent.EXTRA_SUBJECT, "Wow !! Cute Squirrel provided great fun"); 
	     sharingIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
	     context.startActivity(Intent.createChooser(sharingIntent,"Share via"));
	}

	@Override
	public void feedbackSDK() {
	 
	}
	@Override
	public void versionSDK() {
		try {
			// Any exception from posting is caught and discarded, so a failure has no visible
			// effect.
			versionHandler.sendEmptyMessage(Show?1:0);
		} catch (Exception e) {
		}
	}

	@Override
	public void showLeaderBoard() {
		
	}
	@Override
	public void showAchivment() {
		
	}

	@Override
	public void showCheckin() {
		
	}

	@Override
	public void submitScore(int score) {
		
	}

	@Override
	public void UnlockAchievements(ArrayList<String> AchievementId) {
		
	}

	@Override
	public void adjustAddsRight(boolean currState) {
		
	}
	@Override
	public void showGlobalScore() {
		showglobalscoreHandler.sendEmptyMessage(Show?1:0);
	}
	@Override
	public void submitGlobalScore(int score, String userName) {
		// The values are only stored; nothing is posted to a handler.
		userScore=score;
	    this.userName=userName;
	}
	 
	@Override
	public void showAppLovinInterstialAdd() {
        displayApplovinHandler.sendEmptyMessage(Show?1:0);	
	}
	@Override
	public void biscootActivate() {
		// Always posts code 0, regardless of the Show flag.
		biscootHandler.sendEmptyMessage(0);
	}
}
