/*
 * Builds and drives the search form: a collection chooser, an expression builder (baseExp), a
 * query box and a search request object. drawRadioView creates these views, switches to advanced
 * mode and loads the fields of the selected collection; performCommand then routes each button and
 * menu command. An InputWidget.OK whose source is baseExp appends baseExp's text as a line in
 * query.area, optionally prefixed by the boolean operator. SEARCH sends the accumulated text to
 * searchQuery with a host taken from the applet's code base, and active tracks which input view is
 * displayed.
 */
import java.net.URL;

import netscape.application.AWTCompatibility;
import netscape.application.Button;
import netscape.application.Color;
import netscape.application.ContainerView;
import netscape.application.Popup;
import netscape.application.Target;
import netscape.application.View;

public class SearchPattern extends RadioViewItem {
    
    static final String SEARCH = "search";
    static final String NEXT = "next";
    static final String CLEAR = "query";
    static final String UNDO = "undo";
    static final String ADVANCED = "advanced";
    static final String COLLECTION = "collection";
    static final String QUERYAREA = "queryarea";
    static final String HELP = "help";
    
    QueryClipBoard query;
    Button queryButton;
    HttpServer httpServer;
    CollectionView collectionView;
    BaseSearchExp baseExp;
    ContainerView builder;
    SearchHelp searchhelp;
    View active;
    WebPubSearch webpubSearch;
    SearchQuery searchQuery;
    About about;
    
    public SearchPattern(View superView, Target target, int x, int y, int w, int h) {
        super(superView, target, x, y, w, h);            
    }
    
    /////////////////////////////////////////////
    //
    // abstract method of RadioViewItem
    //
    /////////////////////////////////////////////
    
    public void drawRadioView(View superView) {
    	
   	int x = 0;
        int y = 0;
        
        searchQuery = new SearchQuery();

        // The builder area is fixed at 162 pixels high; the query button and query box are placed
        // just below it.
        builder = new ContainerView(x, y, superView.width(), 162);

        int bX = 0;
        
        addSubview(builder);

        collectionView = new CollectionView(bX,10,superView.width(),25);
        builder.addSubview(collectionView);
        collectionView.setSearchPattern(this);
		
        // Everything else is built only when the collection view produced a menu; otherwise
        // baseExp, queryButton and query stay null.
        if (collectionView.menu != null) {
            baseExp = new BaseSearchExp(bX,collectionView.y() + collectionView.height(),superView.width(),132);
            baseExp.setSearchPattern(this);
		
            int x1 = 20;
            int y1 = builder.height() + builder.y();
            
            // The check button and query box are created here but not added; the ADVANCED and
            // QUERYAREA commands add and remove them through showView and hideView.
            queryButton = Button.createCheckButton(x1, y1, 100, 20);
            queryButton.setTitle("Show Query");
            queryButton.setTarget(this);
            queryButton.sizeToMinSize();
            queryButton.setCommand(QUERYAREA);
            queryButton.setState(false);
    
            query = new QueryClipBoard(0,y1-2,superView.width(),105);

	    // Turning the advanced button on and then sending ADVANCED starts the form in advanced
	    // mode, which shows the query box.
	    collectionView.advancedButton.setState(true);
	    collectionView.performCommand(ADVANCED,this);
	    collectionView.selectWebPub();

	    // builds the field list for the selected collection
	    performCommand(COLLECTION,collectionView.menu);		
    	
	}
	
    }
    
    Button addPushButton(String command, int x, int y) {
        // Push button whose title equals its command string, fixed at 80 by 20 pixels.
        Button p = Button.createPushButton(x, y, 80, 20);
        p.setTitle(command);
        p.setTarget(this);
        p.setCommand(command);
        p.setLoweredColor(Color.white);
        return p;
    }

    Button addToggleButton(String command, int x, int y) {
        // The title only sets the label; the button always sends ToggleButton.TOGGLECLICK.
        ToggleButton t = new ToggleButton(x, y, 10, 10);
        t.setTitle(command);
        t.setCommand(ToggleButton.TOGGLECLICK);
        t.setTarget(this);
        t.setType(1);
        t.sizeToMinSize();
        t.setState(false);
        t.setLoweredColor(Color.white);
        return t;
    }
    
    /**
     * Swaps the displayed input view: the previous active view is told to hide and is detached,
     * then the new one is attached and told to show. Both views must implement InputWidget or the
     * casts fail; passing the view that is already active does nothing.
     */
    public void show(View view) {
        if (active != view) {
            if (active != null) {
                ((InputWidget)active).hide();
                active.removeFromSuperview();
                active.setDirty(true);
                setDirty(true);
            }
            active = view;
            addSubview(active);
            ((InputWidget)active).show();
            active.setDirty(true);
            setDirty(true);
        }
    }
    
    public void hide(View view) {
        // Detaches the view only when it is the active one and is attached; active keeps pointing
        // at it.
        if (view != null && active == view && view.isInViewHierarchy()) {
            view.removeFromSuperview();
            setDirty(true);
        }
    }
    
    public void showView(View view) {
        if (view != null && !view.isInViewHierarchy()) {
            addSubview(view);
            setDirty(true);
        }
    }    
    
    public void showView(View view1, View view2) {
        if (view1 != null && !view1.isInViewHierarchy()) {
            // Attaches view1 under view2 rather than under this view, but still marks this view
            // dirty.
            view2.addSubview(view1);
            setDirty(true);
        }
    }    
    
    public void hideView(View view) {
        if (view != null && view.isInViewHierarchy()) {
            view.removeFromSuperview();
            setDirty(true);
        }
    }    
    
    void setCollectionName(String name) {
        collectionView.setActiveCollection(name);
    }
    
    // splits the query before each <and> / <or> operator, one line per part
    void setSearchQuery(String sq) {
	    // Splits the query before each "<and>" or "<or>" into one token per line. Searching from
	    // partStart+1 skips the operator that starts the current part, and a match at index 0 is
	    // never a split point. "a<and>b<or>c" gives "a", "<and>b", "<or>c". A null or empty query
	    // leaves the box unchanged.
	    int andIndex=0;
	    int orIndex=0;
	    int splitIndex=0;
        if (sq != null && sq.length() > 0) {
	        query.area.setStringValue("");
	        int partStart = 0;
	        while (true) {
	            andIndex = sq.indexOf("<and>",partStart+1);
	            orIndex = sq.indexOf("<or>",partStart+1);
	            // Both indexes are searched from partStart+1, so any match is above 0 and -1 means
	            // not found; whichever operator comes first becomes the split point.
	            if (orIndex > 0 && (orIndex < andIndex || andIndex < 0 )) {
	                splitIndex = orIndex;
	            } else if (andIndex > 0 && (andIndex < orIndex || orIndex < 0)) {
	                splitIndex = andIndex;
	            } else {
	               	query.area.addToken(sq.substring(partStart)+"\n");
	                break;
	            }
	            // Each part gets its own trailing newline; tokens past query.area's 512-token
	            // limit are dropped.
	            query.area.addToken(sq.substring(partStart,splitIndex)+"\n");
	            partStart = splitIndex;
	        }
	}
    }
    
    public void performCommand(String command, Object object) {
        
        //
        // User toggled the advanced options
        //
        if (command.equals(ADVANCED)) {
            // The button's state picks the mode: on shows the advanced builder and the query box
            // and hides the Show Query check button, whose state is set on to match the visible
            // box; off shows the simple builder and hides both.
            if (collectionView.advancedButton.state()) {
                // a collection chosen in simple mode has not reached the field list yet
                baseExp.docfields.performCommand(collectionView.activeCollection().CollectionName,collectionView);
                baseExp.showAdv();
                active = baseExp;
                showView(baseExp,builder);
                active = baseExp;
                queryButton.setState(true);
                hideView(queryButton);
                showView(query);
            } else {
                baseExp.showSimple();
                showView(baseExp,builder);
                active = baseExp;
                hideView(queryButton);
                hideView(query);
            }            
        }
        
        else if (command.equals(HELP)) {
            // The help object is created on the first HELP command and reused afterwards.
            if (searchhelp == null) {
                searchhelp = new SearchHelp();
            }
            if (searchhelp != null) {
                searchhelp.showHelp();
            }
        } 
	//
        // User has selected a collection
        //
        else if (command.equals(COLLECTION)) {
            // Only a Popup source is handled; in advanced mode its selected item's command is
            // passed to baseExp.docfields as the collection key and the full expression menu is
            // rebuilt.
            if (object instanceof Popup) {
                Popup menu = (Popup)object;
                showView(baseExp,builder);
                active = baseExp;
                if (collectionView.advancedButton.state()) {
		    baseExp.docfields.performCommand(menu.selectedItem().command(),collectionView);
                    baseExp.buildFullExpMenu();
                }
                
            }
        }
        
        //
        // User wants to undo last query box
        //
        else if (command.equals(UNDO)) {
            query.area.performCommand(UNDO,this);
        }

        else if (command.equals(QUERYAREA)) {
            if (queryButton.state()) {
                showView(query);
            } else {
                hideView(query);
            }
        }
        
        //
        // User wants to clear query box
        //
        else if (command.equals(CLEAR)) {
	    query.area.performCommand("InputWidget.CLEAR",this);
	    searchQuery.performCommand("InputWidget.CLEAR",this);
	    baseExp.performCommand("InputWidget.CLEAR",this);
	}

        else if (command.equals(NEXT)) {
            baseExp.performCommand("InputWidget.OK",this);
        }

        else if (command.equals(SEARCH)) {

	    // In simple mode the box is emptied before baseExp is told to finish its expression.
	    if (!collectionView.advancedButton.state()) {
		query.performCommand("InputWidget.CLEAR",this);
	    }
			
            //
            // User has just pushed the search button
            //
            baseExp.performCommand("InputWidget.OK",this);
            query.setDirty(true);
            // An empty query box sends nothing.
            if (query.area.stringValue().length() > 0) {
	        URL codeBase = AWTCompatibility.awtApplet() == null ? null
	            : AWTCompatibility.awtApplet().getCodeBase();
				
                // With no applet or an empty host, a fixed host name is used and no port is set;
                // otherwise URL.getPort gives -1 when the code base has no explicit port, and that
                // value is passed on as is.
                if (codeBase == null || codeBase.getHost().equals("")) {				
                    searchQuery.setHost("search-host.example");
		}
	        else {
	            searchQuery.setHost( codeBase.getHost() );
                    searchQuery.setPort(codeBase.getPort());
		}
		searchQuery.setCollection(collectionView.activeCollection());
		searchQuery.process(query.area.stringValue());
            }

        //
        // baseExp has finished an expression; append it to the query box
        //
        } else if (command.equals("InputWidget.OK") && baseExp == object) {
	    // In simple mode the box holds only the newest expression, replacing what was there.
	    if (!collectionView.advancedButton.state()) {
		query.performCommand("InputWidget.CLEAR",this);
	    }
	    String posAdded = ((InputWidget)object).stringValue();
	    
            if (posAdded.length() > 0) {
                // The operator prefix is added only when the box already has a line and boolop is
                // on screen, so the first line never starts with one; a second expression x thus
                // becomes boolop's string, then x, then a newline.
                if (query.area.itemCount() > 0 && baseExp.boolop.isInViewHierarchy()) {
                    query.area.addToken(baseExp.boolop.stringValue()+
			posAdded+"\n");
	        } else {
	            query.area.addToken(posAdded+"\n");
		}

            }
            // In advanced mode baseExp is then told to clear, ready for the next expression; in
            // simple mode it keeps its contents.
            if (collectionView.advancedButton.state())
        	((Target)object).performCommand("InputWidget.CLEAR",this);
        }
    }
    
    
}
