import java.awt.Color;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JTextField;

public class Gui extends JFrame
{
//objects
 
   Container contentPane;
   JButton buy, fold, ante, bet, cashout, rules, deal;
   JLabel deckPicture;
   JLabel [] housePicture = new JLabel[5];
   JLabel [] playerPicture = new JLabel[5];
   JLabel bank, antelabel, betlabel;
   JTextField bankfield, antefield, betfield;
   Bankroll money;
   Deck deck;
   Hand house, player;
   Payoffs pay;
   
//variables
   
   int anteAmount = 0;
   int betAmount = 0;
   int leftToBet = 0;
   int winAmount = 0;
   int cardrank;
   
   
   String s = "";
   String cardPicFile = "";
   
   char cardsuit;
      
   boolean betMade = false;
   boolean anteMade = false;
   boolean dealMade = false;
   
//screen size
   Toolkit tk = Toolkit.getDefaultToolkit();
   Dimension d = tk.getScreenSize();

/////////////////////////////////////////////////////////////////////////////////////
   
///////////////////////////////////////////////////////////
//
//MAIN PROGRAM - CREATE OBJECT GUI AND SHOW
//
///////////////////////////////////////////////////////////
   public static void main(String args[])
   {
      Gui gui = new Gui();
      gui.show();
      gui.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
   } //end main program
   
/////////////////////////////////////////////////////////////////////////////////////
   
/////////////////////////////////////////////////////////////////////////////////////
   public Gui()
   {   //create a class Gui to draw out the interface
    
      // define the frame
      setTitle("Carribbean Stud Poker");
      setBounds(0,0,d.width,d.height);    
    
      // create an instance of the bankroll 
      money = new Bankroll();

      // create objects
      contentPane = getContentPane();
      contentPane.setBackground(Color.green);
      buy  = new JButton("BUY CHIPS - $20.00");
      fold = new JButton("FOLD");
      ante = new JButton("ANTE - $5.00 MINIMUM");
      bet  = new JButton("BET/STAY");
      rules = new JButton("RULES");
      deal = new JButton("DEAL");
      
      //set the layout
      contentPane.setLayout(null);

      // place the components
      int ypos = d.height - 78;
      int buttonwidth = (d.width - 60)/5;
      
      // buy chips button
      buy.setBounds(10,ypos,buttonwidth,40);
      contentPane.add(buy);
  
      // ante button
      ante.setBounds(20+buttonwidth,ypos,buttonwidth,40);
      contentPane.add(ante);
      
      // bet button
      bet.setBounds(40+3*buttonwidth,ypos,buttonwidth,40);
      contentPane.add(bet);
   
      // fold button
      fold.setBounds(50+4*buttonwidth,ypos,buttonwidth,40);
      contentPane.add(fold);
     
      // rules button
      rules.setBounds(800,ypos-100,buttonwidth,40);
      contentPane.add(rules);
      
      // deal button
      deal.setBounds(30+2*buttonwidth,ypos-60,buttonwidth,100);
      contentPane.add(deal);
     
      // bank label
      bank = new JLabel("Bankroll $");
      bankfield = new JTextField(10);
      bankfield.setText("0");
      bank.setBounds(15,ypos-40,70,20);
      contentPane.add(bank);
      bankfield.setBounds(80,ypos-40,100,20);
      contentPane.add(bankfield);
 
      // cashout button
      cashout = new JButton("CASH OUT");
      cashout.setBounds(10,ypos-100,buttonwidth,40);
      contentPane.add(cashout);
 
      // ante label
      antelabel = new JLabel("Ante");
      antefield = new JTextField(10);
      antefield.setText("0");
      antelabel.setBounds(225,ypos-40,50,20);
      contentPane.add(antelabel);
      antefield.setBounds(275,ypos-40,100,20);
      contentPane.add(antefield);
 
      // bet label
      betlabel = new JLabel("Bet");
      betfield = new JTextField(10);
      betfield.setText("0");
      betlabel.setBounds(620,ypos-40,50,20);
      contentPane.add(betlabel);
      betfield.setBounds(670,ypos-40,100,20);
      contentPane.add(betfield);
      
      // make buttons active
      buy.addActionListener(new ButtonHandler());
      ante.addActionListener(new ButtonHandler());
      bet.addActionListener(new ButtonHandler());
      rules.addActionListener(new ButtonHandler());
      cashout.addActionListener(new ButtonHandler());
      fold.addActionListener(new ButtonHandler());
      deal.addActionListener(new ButtonHandler());
           
      //add label for the deck of cards
      deckPicture = new JLabel(new ImageIcon("back.gif"));
      deckPicture.setBounds((d.width/2),10,102,138);
      contentPane.add(deckPicture);
 
   } // end of Gui constructor
   
   private class ButtonHandler implements ActionListener
   {                                                          //handles button events
      public void actionPerformed(ActionEvent e)
      {
      
         if (e.getSource() == (buy))
         {                                                  // when buy chips pushed
            buyChips();
         } // buy
      
         else if ((e.getSource() == (ante)) && !(dealMade))
         {                                                   // when ante pushed
            processAnte();                                   // call method to process event
         } // ante
      	                                  
         else if (e.getSource() == (rules))
         {                                                   //when rules pushed
            displayRules();                                     // call method to process event
      	 
         } // rules 
      
         else if (e.getSource() == (cashout))
         {                                                   // when cashout pushed
            cashout();                                       // call method to process event
         } // cashout
         
         else if ((e.getSource() == (fold)) && (dealMade == true))
         {                                                   // when fold pushed
            processFold();                                   // call method to process event
         } // fold
      
         else if ((e.getSource() == deal) && (dealMade == false) && (anteMade == true))
         {                                                   // when deal pushed & ante is made
            dealHands();                                     // call method to process event
         }	 
      
         else if ((e.getSource() == bet) && (betMade == false) && (dealMade == true))
         {                                                   // when bet is pushed
            // The bet is deducted here while betAmount is still the 2x-ante value fixed in
            // processAnte; the ante was already taken from the bankroll five at a time.
            money.setBankroll(money.getBankroll() - betAmount);
            bankfield.setText(money.getBankroll() + "");
            // The bet field only displays twice the ante; betAmount itself is not read from this
            // field.
            betfield.setText("" + betAmount);
            betMade = true;
            // anteMade is set here but initialize clears it before the next hand, so the next deal
            // still needs a fresh ante.
            anteMade = true;
         // create the object to evaluate
            pay = new Payoffs();
            // The house hand is sorted only now, at reveal time, so the face-up card shown at deal
            // time is the unsorted fifth card and may move position here.
            house.sortHand();
            for (int i = 0; i < 5; i++)
            {
               cardsuit = house.hand[i].getSuit();
               cardrank = house.hand[i].getRank();
               cardPicFile = Card.cardToPic(cardsuit, cardrank);
               housePicture[i].setIcon(new ImageIcon(cardPicFile));
            } // end of for loop
         
            repaint();
        
         
         // reveal the hidden house hand and evaluate the hands
         
            if (pay.qualify(house) == true)
            {
               if (player.rankHand() > house.rankHand())
               {                                                // if player's hand beats house's hand
                  s = "Player Wins $";
                  // winAmount is the payout on the bet alone; the ante and bet stakes are added
                  // back on the next line. With a 10 ante (bet 20) and a 1 to 1 payout of 20, the
                  // player receives 20 + 10 + 20 = 50.
                  winAmount = pay.payout(player.rankHand(), betAmount);
                  winAmount = winAmount + anteAmount + betAmount;
                  s = s + winAmount;
                  JOptionPane.showMessageDialog(null, s, "Winner Message",
                     JOptionPane.INFORMATION_MESSAGE);
                  // Cards are removed and state reset before the bankroll is credited; initialize
                  // does not touch the bankroll, so the credit below still lands.
                  removeCardsFromTable();
                  initialize();
                  money.addWinnings(winAmount);
                  bankfield.setText(money.getBankroll() + "");
                  winAmount = 0;
               } // player > house
               
               else if (player.rankHand() < house.rankHand())
               {                                                //if homes hand best players hand
                  s = "House Wins $";  // house wins ante and bet
                  s = s + (anteAmount + betAmount);
                  JOptionPane.showMessageDialog(null, s, "Winner Message",
                     JOptionPane.INFORMATION_MESSAGE);
                  removeCardsFromTable();
                  initialize();
               }
            
            
            //else if hands are the same in rank then check which wins
               else if (Hand.breakTie(player, house) == 1)
               {                                  //if players hand wins tiebreaker home pays to player
                  s = "Player Wins $";
                  winAmount = pay.payout(player.rankHand(), betAmount);
                  winAmount = winAmount + anteAmount + betAmount;
                  s = s + winAmount;
                  JOptionPane.showMessageDialog(null, s, "Winner Message",
                     JOptionPane.INFORMATION_MESSAGE);
                  removeCardsFromTable();
                  initialize();
                  money.addWinnings(winAmount);
                  bankfield.setText(money.getBankroll() + "");
               } // end of tiebreaker else if
               
            
               else if (Hand.breakTie(player, house) == -1)
               {                                   //hones hand wins tiebreaker and takes ante and bet
                  s = "House Wins $";
                  s = s + (anteAmount + betAmount);
                  JOptionPane.showMessageDialog(null, s, "Winner Message",
                     JOptionPane.INFORMATION_MESSAGE);
                  removeCardsFromTable();
                  initialize();
               }
         
            
               else 
               {                                     // Tie Game - return ante and bet to player  
                  JOptionPane.showMessageDialog(null, "Tie Game - ante & bet returned",
                     "Winner Message", JOptionPane.INFORMATION_MESSAGE);
                  removeCardsFromTable();
                  // On a tie the ante and bet were both already deducted, and since the bet is
                  // twice the ante, 3 times the ante returns both. With a 5 ante that is 5 + 10 =
                  // 15.
                  money.addWinnings(3*anteAmount);
                  initialize();
                  bankfield.setText(money.getBankroll() + "");
               }
      		 
            } // housequalify if statement
         
            //house doesn't qualify
            else 
            {                                           //Player wins the ante
               s = "House Doesn't Qualify - Player wins an ante $";
               s = s + anteAmount;
               JOptionPane.showMessageDialog(null, s, "Winner Message",
                  JOptionPane.INFORMATION_MESSAGE);
               removeCardsFromTable();
               // With the house not qualifying, the ante is returned plus an equal ante win, and
               // the bet is returned unpaid. With a 5 ante that is 10 + 10 = 20 back.
               money.addWinnings(2 * anteAmount + betAmount);
               initialize();
               bankfield.setText(money.getBankroll() + "");
            }
         } // bet
      } // end of Actionperformmed
   } //end ButtonHandler
   
/////////////////////////////////////////////////////////////////////////////////////
   
///////////////////////////////////////////////////////////
// 
// PAINT THE PAY TABLE
//
///////////////////////////////////////////////////////////
   public void paint(Graphics g)
   {
      // display the pay table
      super.paint(g);
      g.setColor(Color.blue);
      g.drawRect(20, 40, 220, 220);
      // Eleven horizontal lines at y = 60..260 split the 220-pixel box into 20-pixel rows, one per
      // drawString below.
      for (int i = 60; i <= 260; i = i + 20)
      {
         g.drawLine(20, i, 240, i);
      }
      
      g.drawString("             PAYOFF  ODDS           ", 22, 58);
      g.drawString("ONE PAIR OR LESS                        1 TO 1", 22, 78);
      g.drawString("TWO PAIR                                          2 TO 1", 22, 98);
      g.drawString("THREE OF A KIND                           3 TO 1", 22, 118);
      g.drawString("STRAIGHT                                         4 TO 1", 22, 138);
      g.drawString("FLUSH                                               5 TO 1", 22, 158);
      g.drawString("FULL HOUSE                                   7 TO 1", 22, 178);
      g.drawString("FOUR OF A KIND                          20 TO 1", 22, 198);
      g.drawString("STRAIGHT FLUSH                       50 TO 1", 22, 218);
      g.drawString("ROYAL STRAIGHT FLUSH       100 TO 1", 22, 238);
      g.drawString("      MAXIMUM PAYOUT  $5000.00      ", 22, 258);

   
   } //end of paint method
/////////////////////////////////////////////////////////////////////////////////////
   
///////////////////////////////////////////////////////////
//
//REMOVE CARDS FROM TABLE
//
///////////////////////////////////////////////////////////
   public void removeCardsFromTable()
   {
    //remove the cards from the table
    for (int i=0;i<5;i++)
	   {
	    // This is called only after dealHands has filled both arrays; before the first deal these
	    // entries are null.
	    contentPane.remove(playerPicture[i]);
	    contentPane.remove(housePicture[i]);	    
	    // The labels are removed, so the next dealHands must create new ones rather than reuse
	    // these.
	    repaint();
	
	}
   
   }
/////////////////////////////////////////////////////////////////////////////////////
   
///////////////////////////////////////////////////////////
//
//INITIALIZE VARIBLES 
//
///////////////////////////////////////////////////////////
   public void initialize()
   {
      // This resets the round flags and stakes but leaves the bankroll and bank field alone;
      // callers update those themselves.
      betMade = false;
      anteMade = false;
      dealMade = false;
      antefield.setText("0");
      betfield.setText("0");
      anteAmount = 0;
      betAmount = 0;      
   } // end of initialize
   
/////////////////////////////////////////////////////////////////////////////////////
   
///////////////////////////////////////////////////////////
//
//BUY CHIPS $20.00 USING BUY CHIPS BUTTON
//
///////////////////////////////////////////////////////////
   public void buyChips()
   {                                                          //when buy button pushed
                              // add 20 to the bankroll
      
      int buyAmount = 20;
      // The bank text field and the Bankroll object are kept in step by hand; both must change
      // together or the display drifts from the real balance.
      bankfield.setText((money.getBankroll() + buyAmount) + "");
      money.setBankroll(money.getBankroll() + buyAmount);
      
   }
   
/////////////////////////////////////////////////////////////////////////////////////
   
///////////////////////////////////////////////////////////
//
//PROCESS ANTE $5.00 INCREMENTS USING PROCESS ANTE BUTTON
//
///////////////////////////////////////////////////////////
   public void processAnte()
   {                                      //increment the ante by 5 
      // Each press raises the ante by 5 and recomputes the required bet as twice the ante, so the
      // bet is always fixed at 2x.
      anteAmount = anteAmount + 5;
      betAmount = 2 * anteAmount;
      // This reserve check subtracts only the current 5-unit increment, because earlier increments
      // were already taken from the bankroll. With 30 in the bank and a 10 ante (bet 20), 30 - 5 =
      // 25 is at least 20, so the ante is allowed.
      leftToBet = money.getBankroll() - 5;
      if (leftToBet < betAmount)
      {                                  //gives error if you dont have enough money for the bet ammount
         JOptionPane.showMessageDialog(null, "You don't have enough money for that ante",
            "Ante Message", JOptionPane.WARNING_MESSAGE);
         // This rolls back the increment so the ante and bet amounts match what was actually
         // deducted.
         anteAmount = anteAmount - 5;
         betAmount = 2 * anteAmount;
      }
      else
      {
         antefield.setText(anteAmount + "");
         // Only 5 leaves the bankroll per press; the bet is deducted later, when BET/STAY is
         // pressed.
         money.setBankroll(money.getBankroll() - 5);
         bankfield.setText(money.getBankroll() + "");
         anteMade = true;
      }
   }
    
/////////////////////////////////////////////////////////////////////////////////////
   
///////////////////////////////////////////////////////////
//
//DISPLAY THE RULES USING THE RULES BUTTON
//
///////////////////////////////////////////////////////////
   public void displayRules()
   {
      RulesFrame rules = new RulesFrame();
      rules.show();
   }
/////////////////////////////////////////////////////////////////////////////////////
   
///////////////////////////////////////////////////////////
//
//CASHOUT AT END OF GAME USING THE CASHOUT BUTTON
//
///////////////////////////////////////////////////////////
   public void cashout()
   {
      JOptionPane.showMessageDialog(null, "Thanks for playing - Bring chips to cashier", 
         "CashOut Message", JOptionPane.PLAIN_MESSAGE);
      // Cashing out zeroes the balance and stakes but leaves the round flags alone, so a dealt
      // hand still accepts fold or bet.
      money.setBankroll(0);
      bankfield.setText("0");
      antefield.setText("0");
      betfield.setText("0");
      anteAmount = 0;
      betAmount = 0;
   }
   
/////////////////////////////////////////////////////////////////////////////////////
    
///////////////////////////////////////////////////////////
//
//FOLDING USING FOLD BUTTON
//
///////////////////////////////////////////////////////////
   public void processFold()
   {
      // On a fold the player forfeits the ante, which was already deducted; nothing is refunded
      // and no bet was taken.
      s = "House Wins $";      //player gives money pf ante
      s = s + anteAmount;
   // reveal the hidden house hand
      house.sortHand();
      for (int i = 0; i < 5; i++)
      {
         cardsuit = house.hand[i].getSuit();
         cardrank = house.hand[i].getRank();
         cardPicFile = Card.cardToPic(cardsuit, cardrank);
         housePicture[i].setIcon(new ImageIcon(cardPicFile));
      } // end of for loop
      
      repaint();
      
      JOptionPane.showMessageDialog(null, s, "Winner Message",
         JOptionPane.INFORMATION_MESSAGE);
      removeCardsFromTable();
      initialize();
   }
   
/////////////////////////////////////////////////////////////////////////////////////
   
   public void dealHands()                                    //deal hands using the DEAL BUTTON
   {
   //create deck of cards
      deck = new Deck();
      
   //create the player and casino hands
      house = new Hand();
      player = new Hand();
   
   //create and place the player JLabels
      for (int i = 0; i < 5; i++)
      {
         playerPicture[i] = new JLabel();
         // Cards are 102x138 pixels spaced 115 apart; the player row sits at y 310 and the house
         // row at y 160.
         playerPicture[i].setBounds((d.width/4)+ 115*i, 310, 102, 138);
         contentPane.add(playerPicture[i]);
      }
   
   //create and place the house's JLabels
      for (int i = 0; i < 5; i++)
      {
         housePicture[i] = new JLabel();
         housePicture[i].setBounds((d.width/4)+ 115*i, 160, 102, 138);
         contentPane.add(housePicture[i]);
      }
   
   // deal the player and house hands
      deck.dealHand(player, 1); // players hand
      deck.dealHand(house, 0);  // houses hand
      // Only the player hand is sorted at deal time, so house.hand[4] below is whichever card was
      // dealt fifth.
      player.sortHand();
      
   // place the player's hand
      for (int i = 0; i < 5; i++)
      { // get the card images
         cardsuit = player.hand[i].getSuit();
         cardrank = player.hand[i].getRank();
         cardPicFile = Card.cardToPic(cardsuit, cardrank);
         playerPicture[i].setIcon(new ImageIcon(cardPicFile));
      } // end of placing player's hand
      
   // place the house's hand
      for (int i = 0; i < 4; i++)
      {
         housePicture[i].setIcon(new ImageIcon("back.gif"));
      }
      cardsuit = house.hand[4].getSuit();
      cardrank = house.hand[4].getRank();
      cardPicFile = Card.cardToPic(cardsuit, cardrank);
      housePicture[4].setIcon(new ImageIcon(cardPicFile));
   
      // After the deal, ante presses are blocked and fold and bet are enabled. anteMade is cleared
      // so DEAL cannot be pressed again for this hand.
      dealMade = true;
      anteMade = false;
   } // end of dealing the hand

} //end of class Gui
