/*
 * AND/OR operator row for a search expression, with Help, Add line and Search buttons. The radio
 * buttons send their command back to this view, which keeps the chosen one in activeButton;
 * stringValue returns that command, <and> or <or>. setSearchPattern points the three push buttons
 * straight at the pattern, while performCommand passes Add line and clear requests to the target
 * given through setTarget.
 */
import netscape.application.Button;
import netscape.application.Color;
import netscape.application.Target;
import netscape.application.View;

public class BoolExp extends View implements Target, InputWidget
{
    static final String AND = "<and>";
    static final String OR = "<or>";
    static final String NEXT = "next"; 

    boolean inFocus = true;
    Button     and;
    Button     or;
    Button     activeButton;
    
    Button next;
    Button search;
    Button help;
    
    Target target;
    SearchPattern sp;

    public BoolExp( int x, int y, int width, int height )
    {
    	super(x, y, width, height);
    	x = 0;
    	y = 10;

    	and = Button.createRadioButton( x, y, width, height );
    	and.setTitle( LangPhrase.lp.And_search_for );
    	and.sizeToMinSize();
    	and.setType( 2 );
    	and.setCommand( AND );
    	and.setTarget( this );
    	and.setState( true );
    	addSubview( and );
    // Runs after the AND button exists so activeButton starts as AND; target is still null here,
    // so nothing is forwarded.
    performCommand( AND, this );
  
  
    or = Button.createRadioButton( x, y + (and.height() + 8), width, height );
    or.setTitle( LangPhrase.lp.Or_search_for );
    or.sizeToMinSize();
    or.setType( 2 );
    or.setCommand( OR );
    or.setTarget( this );
    or.setState( false );
    addSubview( or );
  
  // Three 70-pixel buttons with 5-pixel gaps take 220 pixels, so starting 230 from the right edge
  // leaves a 10-pixel margin.
  int hx = width - 225 - 5;
  y = or.y() - 5;
  //  help button
  help = Button.createPushButton( hx, y, 70, 20 );
  help.setTitle( LangPhrase.lp.Help );
  help.setTarget( this );
  help.setCommand( "help" );
  help.setLoweredColor( Color.white );
  addSubview( help );
  
  hx = hx + (help.width() + 5);
  next = Button.createPushButton( hx, y, 70, 20 );
  next.setTitle( LangPhrase.lp.Add_line );
  next.setTarget( this );
  next.setCommand( NEXT );
  next.setLoweredColor( Color.white);
  addSubview( next );
  
  //search button
  search = Button.createPushButton( hx + (help.width() + 5), y, 70, 20 );
  search.setTitle( LangPhrase.lp.Search );
  search.setTarget( this );
  search.setCommand( "search" );
  search.setLoweredColor( Color.white );
  addSubview( search );
  
    }

    // setSearchPattern
    public void setSearchPattern(SearchPattern sp) 
    {
		this.sp = sp;
		// Help pointer
		help.setTarget( this.sp );

		search.setTarget( this.sp );
		next.setTarget( this.sp );
    }
    
    public void hide()
    {
		// Hiding only drops keyboard focus and marks the row inactive; show refocuses the
		// superview once, while inactive.
		rootView().setFocusedView( null );
		inFocus = false;
    }

    public void show()
    {
    	if ( !inFocus ) {
    		superview().setFocusedView();
    		this.inFocus = true;
    	}
    }
  
  
  // Overriden methods from View, InputWidget et. al.
  
  // stringValue()
  // returns the command of the active operator button
  public String stringValue()
  {
	  if (activeButton != null) {
		  return activeButton.command();
	  }
	  
	  return "";
  }
  
  // setStringValue()
  // resets the active operator to AND; the string is ignored
  public void setStringValue( String s ) 
  {
	  activeButton = and;
	  and.setState( true );
	  or.setState( false );
  }
  
  // setTarget()
  public void setTarget( Target target )
  {
	  this.target = target;
  }
  
  // performCommand()
  public void performCommand( String command, Object source )
  {
	  // Add line is forwarded to the target as an OK, and CLEAR as CLEAR; without a target both
	  // are dropped. After setSearchPattern the Add line button sends NEXT to the pattern instead
	  // of here.
	  if (command.equals( NEXT ) && target != null ) {
      target.performCommand( "InputWidget.OK", this );
    }
    
	  if ( command.equals( "InputWidget.CLEAR" ) && target != null ) {
      target.performCommand("InputWidget.CLEAR", this);
	  }
	  
	  if ( command.equals( AND ) ) {
      activeButton = and;
    }
    
	  else if ( command.equals( OR ) ) {
      activeButton = or;
	  }
  }
  
} // end class
