/*
 * Builds a search form with a "Phrase like" row and a "Words like" row, then maxentry rows stacked
 * 10 pixels apart and a "continue" button below them. Each of those rows has an AND/OR popup, a
 * document-field popup filled by the CollectionView for "web_htm", a comparison popup and a text
 * entry. stringValue returns whatever string setStringValue last stored, which starts empty.
 */
import netscape.application.Button;
import netscape.application.Color;
import netscape.application.Popup;
import netscape.application.Target;
import netscape.application.View;

public class WebPubSearch extends View implements Target, InputWidget {

  String expString = "";

  Label phraseLabel;
  EntryField phraseEntry;
  Popup boolopPhrase;

  Label nearLabel;
  EntryField nearEntry;
  Popup boolopNear;

  EntryField[] entry;
  Popup[] attrop;
  Popup[] docfield;
  Popup[] boolop;

  int maxentry = 3;
  Button more;

  public WebPubSearch(CollectionView cv, int x, int y, int w, int h){
    super(x,y,w,h);

    boolopPhrase = createBoolOp(0,10);
    // createBoolOp always adds its popup to this view, so removing it keeps the phrase row's
    // AND/OR choice off screen while its width still decides where the label starts.
    boolopPhrase.removeFromSuperview();
    
    phraseLabel = new Label(boolopPhrase.x() + boolopPhrase.width() +10,
			    10,
			    80,
			    20,
			    "Phrase like: ");
    addSubview(phraseLabel);    
    phraseEntry = new EntryField(this,
				 phraseLabel, 
				 phraseLabel.x() + phraseLabel.width(),
				 10,
				 160,
				 20);
    addSubview(phraseEntry);

    boolopNear = createBoolOp(0,10+10+phraseEntry.height());

    nearLabel = new Label(boolopNear.x() + boolopNear.width() + 10,
			    10 +10 + phraseEntry.height(),
			    80,
			    20,
			    "Words like:  ");
    addSubview(nearLabel);
    
    nearEntry = new EntryField(this,
			       nearLabel,
			       nearLabel.x() + nearLabel.width(),
			       10 +10 + phraseEntry.height(),
			       160,
			       20);
    addSubview(nearEntry);


    // With 20-pixel entries the near row sits at y=40 and top becomes 70; each row then adds its
    // height plus 10, so the rows land at 70, 100 and 130 and the button at 160.
    int top = 10+10+phraseEntry.height();
    top = top + 10 + nearEntry.height();


    entry = new EntryField[maxentry];
    attrop = new Popup[maxentry];
    docfield = new Popup[maxentry];
    boolop = new Popup[maxentry];
    for (int i = 0; i < maxentry; i++) {
      boolop[i] = createBoolOp(0,top);

      docfield[i] = new Popup(boolop[i].x() + boolop[i].width(),
			      top,
			      100,
			      20);
      cv.updateDocFields(docfield[i],"web_htm");
      docfield[i].setTarget(this);
      addSubview(docfield[i]);
      
      attrop[i] = new Popup (docfield[i].x() + docfield[i].width(),
			     top,
			     70,
			     20);
      addAttrOp(attrop[i]);
      addSubview(attrop[i]);
      entry[i] = new EntryField(this,
				null,
				attrop[i].x() + attrop[i].width() + 10,
				top,
				w - attrop[i].x() - attrop[i].width() - 20, 
				20);
      top = top + entry[i].height() + 10;
      addSubview(entry[i]);
    }

    more = Button.createPushButton(w - 80, top, 80, 20);
    more.setTitle("continue");
    more.setTarget(this);
    more.setCommand("more");
    more.setLoweredColor(Color.white);
    addSubview(more);
  }

  /**
   * Each item pairs a display title with a command string: text operators carry angle-bracket
   * tokens and comparisons the bare symbol, so " >= " is shown padded but carries ">=".
   */
  void addAttrOp(Popup ptr) {
    ptr.addItem("contains", "<contains>");
    ptr.addItem("starts", "<starts>");
    ptr.addItem("ends", "<ends>");
    ptr.addItem("substring", "<substring>");
    ptr.addItem("matches", "<matches>");
    ptr.addItem("=", "=");
    ptr.addItem(">", ">");
    ptr.addItem(" < ", "<");
    ptr.addItem(" >= ", ">=");
    ptr.addItem("<=", "<=");
  }

  /**
   * Returns a 50x20 AND/OR popup whose commands are the padded tokens " <and> " and " <or> ",
   * already added to this view so callers need not add it again.
   */
  Popup createBoolOp(int xx, int yy){
    Popup boolop = new Popup(xx, yy, 50, 20);
    boolop.addItem(" AND ", " <and> ");
    boolop.addItem(" OR ", " <or> ");
    addSubview(boolop);
    return boolop;
  }

  public String stringValue() {
    return expString;
  }
  public void setStringValue(String s) { expString = s; }
  public void performCommand(String s, Object o) {}

  public void hide() {}
  public void show() {}

};
