/*
 * Runs the search form as an application, either inside an applet page or standalone through main.
 * init fills a LangPhrase with UI labels, builds a SearchPattern inside a fixed-size container,
 * then applies an initial collection and query taken from applet parameters. The public getters
 * and setters forward to that pattern, reading the query box text and the active collection's
 * name.
 */
import java.applet.Applet;

import netscape.application.AWTCompatibility;
import netscape.application.Application;
import netscape.application.ContainerView;
import netscape.application.ExternalWindow;
import netscape.application.Size;
import netscape.application.Target;

public class SearchInterface extends Application implements Target {

	LangPhrase lp;
    ContainerView view;
    public SearchPattern pattern;
    
    public void init() {
        super.init();
        
        int x = 0;
        int y = 0;
        int w = 390;
        int h = 265;

        // The labels are registered through setStatic before SearchPattern is constructed, ahead
        // of any view being built.
        setPhrases();

        view = new ContainerView(x,y,w,h);
                
        pattern = new SearchPattern(view,null,x,y,w,h);

        // Runs after the pattern exists, because both setters forward to pattern.
        setQueryData();
	view.addSubview(pattern.getView());

	mainRootView().addSubview(view);
        
    }
    
    void setQueryData() {
      
      Applet applet = AWTCompatibility.awtApplet();

      // Without an applet, as when started through main, no initial data is applied; a parameter
      // for which getParameter gives null is skipped.
      if (applet!=null) {
	if ((applet.getParameter("NS-collection"))!=null) 
	  setCollectionName(applet.getParameter("NS-collection"));
	if ((applet.getParameter("NS-display-query"))!=null)
	  setSearchQuery(applet.getParameter("NS-display-query"));
      }
    }

    void setPhrases() {

      lp=new LangPhrase();
      lp.setStatic(lp);
      
      Applet applet = AWTCompatibility.awtApplet();

      // With an applet each label comes straight from its parameter, so an absent parameter hands
      // null to the setter; without one, the built-in phrases below are used.
      if (applet!=null) {

	lp.set_search( applet.getParameter("search-applet-search") );
	lp.set_search_in( applet.getParameter("search-applet-search-in") );
	lp.set_for( applet.getParameter("search-applet-for") );
	lp.set_advanced( applet.getParameter("search-applet-advanced") );
	lp.set_help( applet.getParameter("search-applet-help") );
	lp.set_add_line( applet.getParameter("search-applet-add-line") );
	lp.set_undo_line( applet.getParameter("search-applet-undo-line") );
	lp.set_clear( applet.getParameter("search-applet-clear") );
	lp.set_and_search_for( applet.getParameter("search-applet-and-search-for") );
	lp.set_or_search_for( applet.getParameter("search-applet-or-search-for") );
	lp.set_words( applet.getParameter("search-applet-words") );
	lp.set_words_in_proximity( applet.getParameter("search-applet-words-in-proximity") );
	lp.set_phrase( applet.getParameter("search-applet-phrase") );
	lp.set_literal( applet.getParameter("search-applet-literal") );
	lp.set_attribute( applet.getParameter("search-applet-attribute") );
	lp.set_any_pattern( applet.getParameter("search-applet-any-pattern") );
	lp.set_that( applet.getParameter("search-applet-that") );
	lp.set_contains( applet.getParameter("search-applet-contains") );
	lp.set_starts( applet.getParameter("search-applet-starts") );
	lp.set_ends( applet.getParameter("search-applet-ends") );
	lp.set_matches( applet.getParameter("search-applet-matches") );
	lp.set_has_a_substring( applet.getParameter("search-applet-has-a-substring") );
      }
      else {
	
	lp.set_search_in("Szukaj w:");
	lp.set_for("czego:");
	lp.set_advanced("Zaawansowany");
	lp.set_search("Szukaj");
	lp.set_help("Pomoc");
	lp.set_add_line("Dodaj linie");
	lp.set_undo_line("Skresl linie");
	lp.set_clear("Wymaz");
	lp.set_and_search_for("i szukaj w ...");
	lp.set_or_search_for("lub szukaj w ...");
	lp.set_words("slow");
	lp.set_words_in_proximity("slow blisko siebie");
	lp.set_phrase("sekwencji slow");
	lp.set_literal("doslownych wyrazen");
	lp.set_attribute("atrybutow");
	lp.set_any_pattern("dowolnych wyrazen");
	lp.set_that("ktory");
	lp.set_contains("zawiera");
	lp.set_starts("zaczyna sie");
	lp.set_ends("konczy sie");
	lp.set_matches("pasuje do");
	lp.set_has_a_substring("zawiera tekst");	
      }
    }

    public String getSearchQuery() {
	    String query = "";
	    // Sends baseExp the same InputWidget.OK command that SearchPattern's NEXT and SEARCH
	    // commands send, before the query box is read.
	    pattern.baseExp.performCommand("InputWidget.OK",this);
	    // the query text without line breaks
	    for (int i = 0; i < pattern.query.area.stringValue().length(); i++) {
	        // Only '\n' and '\r' are dropped; for example a box holding "a\n<and>b\n" yields
	        // "a<and>b".
	        if (pattern.query.area.stringValue().charAt(i) != '\n' &&
                    pattern.query.area.stringValue().charAt(i) != '\r')
	        	query += pattern.query.area.stringValue().charAt(i);
	    }
    return query;
    }
    
    public String getCollectionName() {
        // Name of the collection currently active in the pattern's collection view.
        return pattern.collectionView.activeCollection().CollectionName;
    }

    public void setSearchQuery(String query) {
        pattern.setSearchQuery(query);
    }

    public void setCollectionName(String name) {
        pattern.setCollectionName(name);
    }
    
    public String getAbout() {
        // A new About is created on every call only to read its cpr text.
        About about = new About();
        return about.cpr.stringValue();
    }


    public void performCommand(String command, Object source) {
    }
    
    public static void main(String[] args) {
        SearchInterface lsi = new SearchInterface();
        ExternalWindow window = new ExternalWindow();
        // The root view must be set before init, because init adds the container to mainRootView.
        lsi.setMainRootView(window.rootView());
        lsi.init();
        // The window is sized so that its content area matches the 390 by 265 container; the
        // process exits once run returns.
        Size size = window.windowSizeForContentSize(lsi.view.width(), 
                lsi.view.height());
        window.sizeTo(size.width, size.height);
        window.show();
        lsi.run();
        System.exit(0);
    }
}
