/*
 * A window that lists the ante, fold, bet and payout rules by painting fixed text lines straight
 * onto the frame each time Swing repaints it, instead of using child components.
 */
import java.awt.Color;
import java.awt.Graphics;

import javax.swing.JFrame;

public class RulesFrame extends JFrame {
	//creation of the rules constructor
	public RulesFrame(){
		//frame has a title
		setTitle("RULES");
		// Opens at screen position 700,400 with a 300 by 260 pixel size, just tall enough for the
		// last text line at y 240.
		setBounds(700,400, 300, 260);
	}
	
	//draws the rules in red
	public void paint (Graphics g) {
        // Painting the frame first keeps the text from being drawn over by it.
        super.paint(g);
        g.setColor(Color.red);
        //prints the rules
        g.drawString("Place a bet known as the ante.  After the deal,",10, 40 );
        g.drawString("look at your cards and decide if you will fold", 10, 60);
        g.drawString("or bet.  If you fold, you lose your ante.", 10, 80);
        g.drawString("If you bet, the bet is ", 10, 100);
        g.drawString("automatically twice your ante.  The dealer will", 10, 120);
        g.drawString("then reveal his hand. If the dealer does not qualify", 10, 140);
        g.drawString("(A-K or better), you win an amount equal to your ante", 10, 160);
        g.drawString("If the dealer qualifies and beats you, you lose your", 10,180 );
        g.drawString("ante and your bet.  If you win, you win an amount", 10, 200);
        g.drawString("equal to your ante plus an amount based on the", 10, 220);
        g.drawString("payoff odds for the bet.", 10, 240);
    }
	
	

}
