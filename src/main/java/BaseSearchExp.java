/*
 * Search-expression form that keeps several input editors at one spot and shows only the one
 * chosen from a popup menu. performCommand swaps editors and records the shown one in
 * activeInputWidget; on InputWidget.OK it lets that editor finish, copies its text into expString
 * and tells the SearchPattern. showAdv and showSimple switch modes: advanced mode shows the full
 * popup and the boolean operator row, simple mode drops both and shows a single free-form editor
 * with its own Help and Search buttons. setSearchPattern must be called before OK is handled,
 * since the OK path calls the pattern directly.
 */
import netscape.application.Button;
import netscape.application.Color;
import netscape.application.ListItem;
import netscape.application.Popup;
import netscape.application.Target;
import netscape.application.TextField;
import netscape.application.View;

public class BaseSearchExp extends View implements Target, InputWidget
{
    /**
     * Popup commands, each naming the editor performCommand shows; in this class ANYEXPSIMPLE is
     * never put in the popup and is sent only by showSimple.
     */
    static final String WORD         = "word";
    static final String WORDS        = "words";
    static final String PHRASE       = "phrase";
    static final String NEAR         = "near";
    static final String LITERAL      = "literal";
    static final String DOCFIELDS    = "docfields";
    static final String ANYEXP       = "anyexp";
    static final String ANYEXPSIMPLE = "anyexpsimple";
    
    /**
     * Expression text, set by setStringValue or copied from the active editor on InputWidget.OK.
     */
    String     expString = "";
    Popup      exp; 
    ContentSearch        phrase;
    ContentSearch        near;
    ContentSearch        words;
    ContentSearch        literal;
    ContentSearch        anyexp;
    ContentSearch        anyexpSimple;
    DocFields  docfields;
    BoolExp    boolop;

    Button     ok;      // not used
    TextField  label;
    
    /**
     * Editor currently shown; CLEAR and OK are delegated to it, so one of the editor commands must
     * have run first.
     */
    InputWidget activeInputWidget;

    SearchPattern sp;
    Button     search;
    Button     help;

    // BaseSearchExp() - constructor
    public BaseSearchExp( int X, int Y, int W, int H )
    {
    	super( X, Y, W, H );
	
		int x=10;
		int y=0;

		label = new TextField( x, y + 2, 60, 20 );
		label.setBorder( null );
		label.setBackgroundColor( Color.lightGray );
		label.setTextColor( Color.black );
		label.setStringValue( LangPhrase.lp.For );
		label.setEditable( false );
		label.setSelectable( false );
		label.setTarget( null );
		label.setJustification( 2 );
		addSubview( label );
	
		//comboBox
		exp = new Popup( label.x() + label.width() + 5, y, 130, 20 );
		exp.setTarget( this );
			
		//field searching
		docfields = new DocFields( this, exp.x() + exp.width(), y, W, H);
		docfields.setTarget(this);

		//regular search
		phrase = new ContentSearch(this, 10, y + exp.height() + 5, W - 10 - 10, H- y - 10);
		phrase.setSearchCommand("");
		phrase.setTokenize(false);
		phrase.setTarget(this);

		literal = new ContentSearch(this, 10, y + exp.height() + 5, W - 10 - 10, H- y - 10);
		literal.setSearchCommand("");
		literal.setTokenize(false);
		literal.setQuotes(true);
		literal.setTarget(this);
	
		near = new ContentSearch(this, 10, y + exp.height() + 5, W - 10 - 10, H- y - 10);
		near.setSearchCommand("<near>");
		near.setTarget(this);
	
		words = new ContentSearch(this, 10, y + exp.height() + 5, W - 10 - 10, H- y - 10);
		words.setSearchCommand("");
		words.setTarget(this);
	
		anyexp = new ContentSearch(this, 10, y + exp.height() + 5, W - 10 - 10, H - y - 10);
		anyexp.setSearchCommand("");
		anyexp.setTokenize(false);
		anyexp.setTarget(this);
	
		// The simple editor starts on the label's row because simple mode removes the popup beside
		// the label.
		anyexpSimple = new ContentSearch(this, 10, label.y(), W - 10 - 10, H - y - 10);
		anyexpSimple.setSearchCommand("");
		anyexpSimple.setTokenize(false);
		anyexpSimple.setTarget(this);

		// bool operator
		boolop = new BoolExp( 10, near.entry.y() + near.entry.height() + 25, W - 10 - 10, 50 );
	
		// Help and Search sit 165 pixels from the right edge, 30 below the operator row; they are
		// added only in simple mode, since BoolExp has its own pair.
		x = W - 150 - 15;
		y=boolop.y();
	
		y+=30;

		//help button
		help = Button.createPushButton( x, y, 70, 20 );
		help.setTitle( LangPhrase.lp.Help );
		help.setTarget( this );
		help.setCommand( "help" );
		help.setLoweredColor( Color.white );
	
		//search button
		search = Button.createPushButton(help.x() + help.width() + 5, y, 70, 20 );
		search.setTitle(LangPhrase.lp.Search);
		search.setTarget( this );
		search.setCommand("search");
		search.setLoweredColor( Color.white);

		this.setDirty( true );
    }

    // setSearchPattern()
    public void setSearchPattern(SearchPattern sp)
    {
    	// Redirects the buttons and every editor to the pattern, so their commands go to it
    	// instead of this view; each entry is given the search command.
    	this.sp = sp;
	
		//simple/easy search
		search.setTarget( this.sp );
	
		help.setTarget( this.sp );
	
		// boolean
		boolop.setSearchPattern(sp);

		// regular text
		words.entry.setCommand( "search" );
		words.setTarget(this.sp);
	
		phrase.entry.setCommand( "search" );
		phrase.setTarget(this.sp);
	
		literal.entry.setCommand( "search" );
		literal.setTarget(this.sp);

		//near
		near.entry.setCommand( "search" );
		near.setTarget(this.sp);
	
		//'any exp' search
		near.entry.setCommand( "search" );
		anyexp.setTarget(this.sp);
	
		anyexp.entry.setCommand( "search" );
		anyexpSimple.setTarget(this.sp);
	
		anyexpSimple.entry.setCommand( "search" );
		docfields.setTarget(this.sp);
	
		docfields.entry.setCommand( "search" );
    }

    // addPushButton()
    Button addPushButton( String title, int x, int y )
    {
    	Button button = Button.createPushButton( x, y, 80, 20 );
    	button.setTitle( title );
    	button.setTarget( this );
    	button.setCommand( title );
    	button.setLoweredColor( Color.white );
	
    	return button;
    }

    // buildFullExpMenu()
    void buildFullExpMenu()
    {
    	// Re-added here because simple mode takes the popup out of the view tree.
    	if ( !exp.isInViewHierarchy() ) {
    		addSubview( exp );
    	}
	
    	String str = "";
		int    i   = 0;
		int    numOfItem = 0;
	
		// Remembers the chosen command, its index and the menu size, since rebuilding empties the
		// menu.
		ListItem item = exp.selectedItem();
		if (item != null) {
			numOfItem = exp.count();
			
			str = exp.selectedItem().command();
			
			i = exp.selectedIndex();
		}
		
		exp.removeAllItems();
		
		exp.addItem( LangPhrase.lp.Words,             WORDS    );
		exp.addItem( LangPhrase.lp.Words_in_proximity, NEAR     );
		exp.addItem( LangPhrase.lp.Phrase,            PHRASE   );
		exp.addItem( LangPhrase.lp.Literal,           LITERAL  );
	
		// Attribute is listed only when the field search has attributes, so the menu holds 5 or 6
		// items and Any pattern sits at index 4 or 5.
		if (docfields != null && docfields.hasAttributes()) {
			exp.addItem( LangPhrase.lp.Attribute, DOCFIELDS );
		}
	
		exp.addItem( LangPhrase.lp.Any_pattern, ANYEXP );

		// The old index still names the same command: it is reselected without calling
		// performCommand, so the shown editor stays as it was.
		if (item != null && i < exp.count() && str.equals( exp.itemAt(i).command() )) {
			// restore
			exp.setCommand( exp.itemAt(i).command() );
			exp.selectItem( exp.itemAt(i) );
		} else if (item != null) {
			
			// Items were inserted before the old choice, so it moved down. For example, Any
			// pattern goes from 4 to 5 when Attribute appears, or from 0 after simple mode.
			if (numOfItem < exp.count()) {
				// a new item exists in the menu;
				// move the pointer down to the old command
				while (i < exp.count() - 1 && !str.equals( exp.itemAt(i).command() )) {
					// The scan stops at the last item, so a command that no longer exists ends on
					// the final entry, Any pattern.
					++i;
				}
				
			} else if (exp.count() <= i) {
				
				// invalid index
				while (i >= exp.count()) {
					// Menu shrank past the old index, for example Any pattern at 5 when Attribute
					// disappears: i steps back to 4, the new last item.
					--i;
				}
			}

			exp.setCommand( exp.itemAt(i).command() );
			exp.selectItem( exp.itemAt(i) );
			performCommand( exp.itemAt(i).command(), exp );
		} else {
			// Nothing was selected before, so the first entry, Words, becomes the choice.
			exp.setCommand( exp.itemAt(0).command() );
			exp.selectItem( exp.itemAt(0) );
			performCommand( exp.itemAt(0).command(), exp );
		}
    }

    // buildSimpleExpMenu()
    void buildSimpleExpMenu()
    {
		if (exp != null) {
			
			// Simple mode keeps just Any pattern in the menu and takes the popup off screen;
			// setDirty marks this view for redrawing.
			exp.removeAllItems();
			
			exp.addItem( LangPhrase.lp.Any_pattern, ANYEXP );

			if (exp.isInViewHierarchy()) {
				exp.removeFromSuperview();
				this.setDirty(true);
			}
		}  
    }
    
    public void hide()
    {
    }

    public void show()
    {
    }

    // showAdv()
    public void showAdv()
    {
    	// The menu is rebuilt and its choice restored before the final performCommand below reads
    	// selectedIndex.
    	buildFullExpMenu();
    
    	if ( !boolop.isInViewHierarchy() ) {
    		addSubview( boolop );
    	}
	
    	// Help and Search belong to simple mode; in advanced mode the operator row supplies them.
    	if (search != null) {
	    	
    		if (search.isInViewHierarchy()) {
    			search.removeFromSuperview();
    		}
    	}

    	if (help != null) {
	    	
    		if (help.isInViewHierarchy()) {
    			help.removeFromSuperview();
    		}
    	}
	
    	// Need to update the current input widget in case
    	// that the stringValue under the previous widget
    	// is not the same one as the current widget
    	performCommand( exp.itemAt( exp.selectedIndex() ).command(), exp );
    }

    // showSimple()
    public void showSimple()
    {
    	if ( boolop.isInViewHierarchy() ) {
    		boolop.removeFromSuperview();
    	}
    
    	buildSimpleExpMenu();
    	docfields.hide();
    
    	// Shows only the free-form editor and makes it the active one.
    	performCommand( ANYEXPSIMPLE, this );
    
    	if ( !search.isInViewHierarchy() ) {
    		addSubview( search );
    	}
    	
    	if ( !help.isInViewHierarchy() ) {
    		addSubview( help );
    	}
    }

    public void show( View superview )
    {
    }

    // stringValue()
    public String stringValue()
    {
    	return expString;
    }

    // setStringValue
    public void setStringValue(String str)
    {
    	this.expString = str;
    }

    // performCommand()
    public void performCommand(String command, Object source)
    {
		// Each editor command calls hide on the six other editors and show on the chosen one, then
		// records it; commands matching no branch are ignored.
		if (command.equals( PHRASE )) {
				
			anyexpSimple.hide();
			docfields.hide();
			near.hide();
			words.hide();
			anyexp.hide();
	
			phrase.show();
				
			literal.hide();
		
			activeInputWidget = phrase;
		} else if (command.equals( LITERAL )) {
				
			anyexpSimple.hide();
			docfields.hide();
			near.hide();
			words.hide();
			anyexp.hide();
	
			phrase.hide();
			
			literal.show();
	
			activeInputWidget = literal;
		} else if (command.equals( NEAR )) {
	    	
			anyexpSimple.hide();
			phrase.hide();
			anyexp.hide();
			docfields.hide();
	    	
			words.hide();
			literal.hide();
			
			near.show();

			activeInputWidget = near;
		} else if (command.equals( WORDS )) {
	    	
			anyexpSimple.hide();
			phrase.hide();
			near.hide();
			anyexp.hide();
		
			literal.hide();
			docfields.hide();
			
			words.show();

			activeInputWidget = words;
		} else if (command.equals( DOCFIELDS )) {
	    	
			anyexpSimple.hide();
			near.hide();
			phrase.hide();
			anyexp.hide();

			words.hide();
			literal.hide();

			docfields.show();

			activeInputWidget = docfields;
		} else if (command.equals( ANYEXP )) {
	    	
			anyexpSimple.hide();
			docfields.hide();
			near.hide();
			words.hide();

			phrase.hide();
			
			literal.hide();
	
			anyexp.show();

			activeInputWidget = anyexp;
		} else if (command.equals( ANYEXPSIMPLE )) {
			
			docfields.hide();
			near.hide();
			words.hide();
			literal.hide();
			phrase.hide();
			anyexp.hide();

			anyexpSimple.show();

			activeInputWidget = anyexpSimple;
		} else if (command.equals( "InputWidget.CLEAR" )) {
		    ((Target)activeInputWidget).performCommand( "InputWidget.CLEAR", this );
		} else if (command.equals( "InputWidget.OK" )) {
		    ((Target)activeInputWidget).performCommand( "InputWidget.OK", this );
		    
		    // The editor handles OK first, so the text copied here is its finished value; only
		    // then is the pattern told.
		    this.expString = activeInputWidget.stringValue();
	    
		    sp.performCommand( "InputWidget.OK", this );
		}
    }
}
