/*
 * Acts as the MIDlet entry point and holds the app's shared text tables. The first startApp call
 * builds the Display, the CoreScreen and the MainScreen, loads Settings and applies full screen.
 * Later startApp calls only choose which screen to show again, based on the paused flag that
 * pauseApp sets and the keepScreen flag. destroyApp passes shutdown to core. The public static
 * final String arrays are plain English labels grouped by area; each entry has no key, so its
 * meaning rests on its index, and inserting or removing one shifts every later index in that
 * table.
 */
import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;

public class WebClient extends MIDlet {
    /**
     * Assigned only by the first startApp; the resume branches reuse this same Display without
     * fetching it again.
     */
    public Display display = null;
    /**
     * Set by pauseApp and cleared only by a later startApp that restores a screen, so it records
     * whether the next startApp is a resume.
     */
    private boolean paused = false;
    /**
     * Cleared at the very start of the first startApp, before setup runs, so a setup that fails is
     * never attempted again; every later startApp takes the resume branch.
     */
    private boolean firstRun = true;

    /**
     * Not assigned in this class; it decides which resume rule startApp applies.
     */
    public boolean keepScreen = false;
    public boolean fullScreen = false;
    /**
     * Static so the screen is reachable without the MIDlet; it stays null until the first startApp
     * builds it.
     */
    public static CoreScreen core = null;

    /**
     * Stays null if startup stops before its construction, for example when the settings store
     * check fails.
     */
    public MainScreen mainScreen = null;

    /**
     * Holds whichever WebClient was constructed last; the constructor sets it before startApp can
     * run.
     */
    public static WebClient instance = null;

    
    public WebClient() {
        instance = this;
    }
    
    /**
     * The application manager calls this at launch and again on each resume, so it serves both as
     * one-time setup and as screen restore.
     */
    public void startApp(){    
        if (firstRun) {
            firstRun = false;
        } else {
            // A repeat call without a pause first shows core. A call after a pause restores a
            // screen. Example: paused true, keepScreen false, mainScreen non-null, so mainScreen
            // is shown.
            if (paused) {
                // With keepScreen set, mainScreen comes back only when its state equals 1.
                // Otherwise a current screen that is not a MainScreen is shown again, and core is
                // the last fallback.
                if (keepScreen){
                    // Example: keepScreen true and mainScreen.state 1, so mainScreen is shown.
                    // With state 0, a current Form that is not a MainScreen would be set current
                    // again.
                    if (mainScreen  != null && mainScreen .state == 1){
                        display.setCurrent(mainScreen );
                    } else {
                        if (display.getCurrent() != null && !(display.getCurrent() instanceof MainScreen)) {
                            // Passing the current Displayable back to setCurrent brings it to the
                            // foreground again without changing it.
                            display.setCurrent(display.getCurrent());
                        } else {
                            display.setCurrent(core);
                        }
                    }
                } else {
                    // If mainScreen is null here, the display is left as it is, but paused is
                    // still cleared below.
                    if (mainScreen  != null){
                        display.setCurrent(mainScreen );
                    }
                }
                // Clearing paused makes a later startApp with no pause in between fall through to
                // core.
                paused = false;
            }else{
	    		display.setCurrent(core);
            }
            // This return comes before the try block, so a resume neither rebuilds anything nor
            // runs the refresh in finally.
            return;
        }
    	
        try {
            // Display.getDisplay needs the running MIDlet, so it is called here and not in the
            // constructor.
            display = Display.getDisplay(this);
            
            // core must exist before the Settings calls and the check below, since
            // Settings.sizeOf(core) and core.openStore(StoreNames.SETTINGS,5) both use it.
            core = new CoreScreen(this);
            
            // Settings is opened, loaded and closed before any of its values are read; pickTheme
            // and keepSize run only after load.
            Settings.open();
            Settings.load();
            Settings.close();
            Settings.pickTheme(false);
            Settings.keepSize(Settings.sizeOf(core));
            // A negative result ends the app through notifyDestroyed. The return still passes
            // through finally, so core.refresh() runs, and mainScreen stays null.
            if (core.openStore(StoreNames.SETTINGS,5) < 0) {
                notifyDestroyed();
                return;
            } 
            
            mainScreen = new MainScreen(this);
            // The value read into mainScreen.fullScreen is copied to the public fullScreen too;
            // core.applyFullScreen receives it as well.
            mainScreen.fullScreen = Settings.isOn(CoreScreen.FULL_SCREEN);
            // Copying it to the field lets other code read the full-screen choice without going
            // through mainScreen.
            fullScreen = mainScreen.fullScreen;
            
            // mainScreen is made current before mainScreen.setState(1), core.start() and
            // core.applyFullScreen(fullScreen) run.
            display.setCurrent(mainScreen);
            // The state set here is the value 1 that the keepScreen resume rule checks before it
            // restores mainScreen.
            mainScreen.setState(1);
            core.start();
            core.applyFullScreen(fullScreen);
        }
        catch (Throwable e) {
            // any startup failure falls back to the core screen
            display.setCurrent(core);
        }
        finally{
            // Runs after both success and failure. On first launch, core is still null here only
            // if the failure came before new CoreScreen(this) returned.
            if (core != null)
            {
                // On first launch this runs on success, after a caught failure, and after the
                // store-check exit, each time core has been built.
                core.refresh();
            }
        }
    }
    
    /**
     * Only records the pause; no screen or resource is released here, and the next startApp acts
     * on the flag.
     */
    public void pauseApp(){

        paused = true;
    }
    
    /**
     * Called by the application manager; the flag it passes has no effect on what happens here.
     */
    public void destroyApp(boolean unconditional){
        // The unconditional argument is ignored; shutdown is always handed to core.shutdown().
        core.shutdown();
    }

    /**
     * Menu labels; some texts such as "Forward", "Bookmark" and "Auto-Refresh" appear at more than
     * one index and some entries are empty, so only the position tells entries apart.
     */
    public static final String[] menuItems = {
                          "Open",            "Navigation",
                          "Tools",            "Mobile",          	 "Preference", 
                          "Quit",            "Home",            
                          "URL",             "Quick search",     
                          "Bookmark",            "Search",           
                          "Site",            "Help",
                          "Auto-Refresh",
                          "",            "Forward",  
                          "Save Target As",   "General Settings",  "Display Settings", 
                          "Network Settings",  "Browser settings",  
                          "Forward",  
                          "Back",         "Window",            "Next",    
                          "Previous",         "New Window",     
                          "Close current",    "Open in Background",   
                          "",
                          "",    "Bookmark",        
                          "Auto-Refresh",    "Send SMS",        
                          "Personal settings",   "Copy", 
                          "Select the text",  "Selected links",    
                          "Current screen",   "File Management", 
                          "File",           "Download Manager",  
                          "Save Target As",     "Shortcuts", 
                          "Restore default",   "Clear History",    
                          "Find in page",     "Zoom image",        "Page content", 
                          "Save to network drive", "Call",       
                          "Themes", "",  
                          "Screen Rotate switch", 
                          "Check Network", "Background",        
                          "Close Other",       "Save image",     
                          "Close window",       "History", 
                          "Shortcut menu",
                          "Font size",        "Large",             "Medium",
                          "Small",       "About",             
                          "Refresh",  
                          "Share",       "Operating mode",          "Common mode",
                          "Mouse mode",        "Help",    "Site sharing",
            			  "SMS Share",
                          "Report website",    "Lifting of the fixed",
                          "Fixed",         "Add",         "Edit",
                          "Delete"
    		     
    };
    
		/**
		 * Soft-key labels with 14 entries; index 6 is empty, and "Cancel" sits at both index 1 and
		 * index 7.
		 */
		public static final String[]	softKeys	= new String[]
		{	
		"Menu", 		"Cancel", 
		"Save", 		"Forward", 
		"Back", 		"Ok", 
		"", 		"Cancel", 
		"Switch", 
		"Select", 
		"Search", 
		"Micro", 
		"Photograph", 
		"Remake"
	};

    
    /**
     * Five labels for text input, from "Ok" at index 0 to "Input history" at index 4.
     */
    public static final String[]	inputLabels	= new String[]
	{	"Ok", 		"Cancel",
		"Empty", 
		"Paste",
		"Input history"
	};
    
    /**
     * Loading messages: indices 0 to 4 hold text, 5 through 13 are empty, and "Is open ..." is at
     * index 14, so the empty strings keep that last entry at 14.
     */
    public static final String[] loadingTexts = new String[]{
    	"Kemal Dorn the network",
    	"Receive data",
    	"Download Image",
    	"Open the page",
    	"Renewal and wait",
    	"","","","","",
    	"","","","",
    	"Is open ..."
    };
    
    
    /**
     * Site warning texts; the fifth entry, index 4, is empty.
     */
    public static final String[]	siteWarnings	= new String[]
	{	"The site",			"There may be arbitrary deductions phenomenon!",
		"May be the fake website!",	"There may be potential risks!",""
	};
    
    /**
     * Error page texts; the comma after the last entry is legal in a Java array initializer and
     * adds no element, so the table has 10 entries.
     */
    public static final String[] errorPageTexts = new String[]{
    	"Page Load Error", 
    	"Error Code:",
    	"Response Code: ",
    	"* Please check the network configuration is correct",
    	" This site may not be available or too busy",
		"Please try the following steps:", 
		"Back",
		"Retry",
		"Check Network",
		"Search Try",
		
    };
    
		/**
		 * Settings labels in which a heading comes before its choices, for example "Image quality"
		 * at index 4 followed by its options at 5 through 9; "Off" appears at two indices and
		 * index 21 is empty.
		 */
		public static final String[]	settingsTexts	= new String[]
	{	
		"Font size", "Small", 		"Medium", 		"Large",
		"Image quality",	"No Image",		"Micro", 		"Low", "Normal", "High",
		"Network Type",	"Monternet",	"Direct Internet", 
		"Cached Page",	"Page Size", 
		"Download section",	"Own browser", 
		"HTTP",	"Pre-read type",	"Off",	"On",
		"",	"Smooth scrolling",
		"Full Screen",
		"General Settings",
		"Save successfully",
		"Secondary connection",
		"Save login information",
		"Auto Login",
		"Browser type", 
		"User Agent(UA)", 
		"WAP Compressed transfer",
		"Browser", 
		"Page optimization",
		"Contents Folding",
		"Off",	"Do not use",
		"UA Type",
		"Shadow connection (Sony Ericsson non-touchscreen phones are strongly recommended to turn it on)",
		"Background lights",
		"Screen Rotate Settings",
		"Wang Ping Zuo", 
		"Right horizontal screen",
		"Scrll bar setting",
		"Not set",
		"Proxy server settings",
		"Default proxy",
		"Pop-up Information",
		"Not to receive",
		"Receive",
		"Auto complete URL",
		"Zoom mode",
		"Sound Tips",
		"",
		"Security Settings",
		"Website security tips",
		"Safety Tips before downloading",
		"Closed set security scan before downloading!",
		"Recorded most frequently visited"
	}; 
	
		/**
		 * General messages whose escaped quotes and leading spaces or ": " belong to the text
		 * itself; the blank lines in the initializer add no elements.
		 */
		public static final String[]	messages	= new String[]
	{"Submit","Reset","Please enter the URL","Search","Zoom ratio",
	"Please select","Normal network","Network connection error, please contact your service provider check the network settings.","Recommended that you quit the browser and re-initialize the UC,","Bookmark",
	"History","More","Empty key","Tip: less available storage space, please clean up the disk data!","Theme Management",
	"Use","More Themes>>","Subject to install over the limit","\"OK\" to call the built-in browser to download; attention nokia s40 third edition mobile phones need to exit the program and click the link to download.","Untitled",
	"Please enter Keyword","Statistics","This theme is not compatible, please download the other themes","Phone number","Message content",
	"Send","Tell a Friend","Use","Send SMS","Prompt",
	"Confirm to exit UC browser?"," Pixels","Prompt","Replication failure","Clipboard is empty!",
	"Clipboard","Ok","Modify","Delete","Remove All",     
	"Cancel","Registration","Page Properties","Page URL","Link URL",  
	"Photo URL","Available memory","Total Memory","Operation successful!","Sure to do this?",
	"Operation failed!","Browse ...","No input records!","Page URL:","Focus Image URL:",
	"Focus Link URL:","Page title:","Pictures:","Number of objects:","Total Memory:",
	"Available memory:","Upload","Download","Page cache","Input history",
	"Access History","Access flow","COOKIES","Clear success!","Edit",
	"Error","Search engine","Window limits the number of","\"OK\" to call the built-in browser to download, instant installation; press OK to continue, nokia s40 mobile phones need to exit the program after the download. \"Cancel\" will use the HTTP download, can not immediately install","Hi, I\'m using UC browser, Internet reading news, reading novels, download music, videos, fast and provincial traffic, recommend you to use what http://wap.uc.cn",
	                                                                                            
	                                           
	"Show Original","Screen adaptation","File Name","Installation","Open",
	                                                    
	"Save","Cancel"," Calling native browser to download and install",": Calling native browser to download and open the file",": The UC browser to download and save to your phone",
	                                                    
	"Tips","Installation failed","Themes","Preview: view the contents of the file directly",": Not recommended options for advanced users only",
	                                                    
	"(Recommended)","(Not recommended)","Please enter the refresh interval (seconds)",
	
	"Refresh interval of not less than 30 or greater than 999",
	
	"UC to determine the browser to restore the default settings and delete all user data?",                                     
	
	"Default a key here to enlarge",
	
	"Copy success","Copy fails, copy the contents over","Paste fails, paste the contents of too many","Switch","Mode",
	
	"Please enter content",
	
	"Do not support",
	
	"This feature is used to send normal text messages will not result in additional charges.",
	
	"Upload photos",
	"Initialize the camera in ...", 
	"Picture Size:", 
	"Camera to upload photos",
	"Initialization failed!",
	"Processing the picture ...",
	
	"Start camera fails, we recommend that you restart your browser and try again",
	"Tips",
	"1. Sony Ericsson mobile phone camera for the first time will need to restart your browser",
	"2. System calls asking whether to allow the camera, select a",
	
	"Select Share Site",
	"Updating, Please wait",
	"Scan operation failed!",
	"Delete all entries to determine the clip?"
	

			};

	  /**
	   * Bookmark screen texts; "Add bookmark" and "Directory" each occur twice at different
	   * indices, and one entry is a lone "/".
	   */
	  public static final String[] bookmarkTexts = new String[]{
		"Bookmark",
		"Menu",
		"Cancel",
		"Open",
		
		"Added",
		"Add bookmark",
		"New directory",
		"Management",
		"Edit",
		"Move",
		
		"Down",
		"Go to Directory",
		"Synchronization management",
		"Delete",
		"Remove All",
		"Export",
		
		"Import",
		"Add bookmark",
		"Directory",
		"Title",
		"Path",
		
		"Save",
		"Edit Bookmark",
		"Modify the directory",
		"Ok", 
		"Confirm to delete bookmarks?",
		
		"Directory",
		"/",
		"Confirm to delete all bookmarks?",
		"Input is not complete, please continue after completed!",
		"Bookmark Sync",
		"Open in Background",
		"Bookmark the same name already exists, whether to overwrite the existing bookmark?",
		"Go to Top",
		"Go to bottom",
		"Bookmark and Share"
        };
	
	  /**
	   * Four texts for the shortcut key screens.
	   */
	  public static final String[] shortcutTexts = new String[]{
		"Restore default",
		"Empty key",
		"The shortcut keys can not be modified!",
		"Save successful!"
        }; 
	
	  /**
	   * Update texts; index 4 is empty, so "Download guide Installation Address" sits at index 5.
	   */
	  public static final String[] updateTexts = new String[]{		
			"Check for updates",
			"See details",
			"Server busy, please wait update!",
			"Download upgrade package (direct download with their own browser):",
			"",
			"Download guide Installation Address",
			"Client Upgrade"
        }; 
	
	  /**
	   * Labels for an OMA download description, 11 entries, ending with an error message at index
	   * 10.
	   */
	  public static final String[] omaTexts = new String[]{
		"OMA Download",
		"Determined by agreement download oma?",
		"Type",
		"Name",
		"Size",
		"Vendor",
		"ObjectURI",
		"InstallNotifyURI", 
		"NextURI",
		"InstallParam",
		"OMA describes the error, OjbectURI does not exist"
        }; 
	
	  /**
	   * File manager texts, written in groups of five in the first part; the line breaks and the
	   * stray comma placement inside the initializer do not change the order of the entries.
	   */
	  public static final String[] fileTexts = new String[]{
		"File System",
		"Cancel",
		"Menu",
		"Open",
		
		"Delete",
		"Copy",
		"Paste",
		"Rename",
		"Operating",
		
		"Property",
		"Location",   
		"Size",
		"Modified",
		"Readable",
		
		"Can write",
		"Hide",
		"Name",
		"Copy successful, select the folder paste.",
		"Please copy the file!",
		
		"Select Directory",
		"Quit",
		"Select the file",
		"File operation failed!",
		"Download",
		
		"File Name",
		"Please enter the file name",
		"Save Path",
		"Please select catalog",
		"Save",
		
		"* Check the file name is too long",
		"* Check the file name if it contains special characters",
		"File already exists, if you want to save, please modify the file name!",
		"Failed to create file",
		"Proposed to amend the document management rights.",
		
		"Please try another directory",
		"* By phone restrictions, UC rename this file to download;",
		"Multimedia data into the memory card or download directory, the file \"_\" was revised to \".\" Can be properly installed.",
		"Download the task successfully added",
		"File download success",
		
		"The file does not support HTTP, suspended after re-download, whether to continue?",
		"Downloading files, you sure you want to quit?",
		
		"Image",
		"Music",
		"Ring",
		"Photo",
		"Video"
	,
		"Revoke the election",
	    "Save page",         
	    "Saved pages",         
	    "* Tips *",
	    "* Some phones restrict file name can not be too long",
	    "* Some phones restrict file name can not be Chinese",
	    "* Some phones restrict file name can not contain special characters",
	    "* Make sure save the path of non-root directory",
	    "Successfully saved in the \"menu / open / saved pages\" in the open"
	                              
        }; 
	
	  /**
	   * Download manager texts; index 14 is empty, and the blank lines in the initializer only
	   * group the entries visually.
	   */
	  public static final String[] downloadTexts = new String[]{
		"Window Switch",
		"Exit Management",
		"Download Manager",
		"Suspended Download",
                                                     
		"Continue to download",
		"Reload",
		"Remove task",
                                              
		"Wait",   
		"Pause",
		"Complete",
		"Error",
		"Delete source file",
		
		"The task has been downloaded",
		"Downloading tasks",
		"",
		"Details",
		"Save Path",
		
		"File Size",
		"Have downloaded",
		"Speed",
		"File Management",
		"Support HTTP",
		"Remove All",

		"Failed to create file",
		"Upload",

		"Disk Space",
		"Surplus",
		"New Downloads",
		"Downloading",
		"Downloaded",
		"All started",		
		"Full suspension",
		
		"UC Browser",
		"Own browser",

		"Theme file is downloaded, it installed?",
		"Install Theme",
		"Theme file is downloaded, please download manager installed",
		"Has been downloaded, open?",
		"Open the file",
		
		"Download Complete Tip",
		"Optimization Tips",
		"Close tips",
		
		"Open Tips",
		"Comment"
        }; 
	
	  /**
	   * Three theme labels: the heading and then two theme names.
	   */
	  public static final String[] themeTexts = new String[]{
		"Themes",
		"Classic theme",
		"Night mode"
        }; 
	
	
	
	 /**
	  * Startup screen texts; index 15 is empty, and single words such as "S" and "Times" at
	  * indices 13 and 14 sit between full sentences.
	  */
	 public static final String[] startupTexts = new String[]{
		"Initialize: ", 	
		"UC browser",
		"Configuration data",
		"Dynamic Data",
		"Check for updates",
		"Update data",
		"Browser into the UC",
		"Cancel operation",
		" Testing Network",
		"Welcome to UC browser",
		"Startup",
		"Network Test Complete",
		"To beautify the page display, is testing cell phone fonts, please wait",
		"S",
		"Times",
		"",
		"Network failure",
		"Contact your local operator opened the proposed data service packages",
		"Mobile Card:",
		"Unicom card:",
		"Telecom Card:",
		"tel:10086",
		"tel:10010",
		"tel:10000", 
		"Click Dial-up",
		"Click here to enter the home page"
        }; 
	
	 /**
	  * Six popup choices, from "Ok" at index 0 to "Delete" at index 5.
	  */
	 public static final String[] popupTexts = new String[]{
		"Ok",
		"Open a new window",
		"Symbols / paste (*)", 
		"Empty",
		"Cancel",
		"Delete"
        }; 
		
	
	
	 /**
	  * Nine key hints; three different entries mention the '1' key, so each must be chosen by
	  * index.
	  */
	 public static final String[] keyHints = new String[]{
		"Press '0' key to quickly enter the home page",
		"Press '9' key to fast forward",
		"Press '7' key rapidly receding",
		
		"Press the '*' key once to refresh",
		"Press '1' key new window",
		"Press '3' to switch windows",	
		"Press '# +2' key to open the bookmark",	
		"Press '1' key to New Window",
		"Press '1' key to bookmark"
		
        };
		
	 /**
	  * Names of key actions; "Move" and "Bookmark" each appear twice at different positions.
	  */
	 public static final String[] keyMenuTexts = new String[]{
		"Home",
		"Shortcut menu",		
		"Move",
		"Multi-window switch",
		"On the flip / move left",
		"Confirm",
		"Under the flip / right",
		"Back",
		"Move",
		"Forward",
		"Auto-Refresh",
		"Enter URL",
		"Open in Background",
		"Bookmark",
		"Window - Previous",
		"Bookmark",
		"Quick search",
		"The window - Close current",
		"File Management",
		"Copy",
		"Go to Top/Bottom",
		"No plan to switch",
		"Toggle full screen",
		"General Settings",
		"Pop-up menu",
		"Page Properties",
		"Clear History",
        "Download Manager",
        "Theme switch",
        "Screen Rotate switch",
        "Save image",
        "Open the read-link"
        };     

	 /**
	  * Seven texts for the bookmark add dialog, from the "Title:" label at index 0 to "Operation
	  * failed" at index 6.
	  */
	 public static final String[] bookmarkDialogTexts = new String[]{
		"Title:",
		"URL:",
		"Select from the Bookmarks",
		"Select from history",
		"You have to repeat added, the operation fails",
		"Title or the URL can not be empty",		
		"Operation failed"
        };
    
}
