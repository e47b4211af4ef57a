public class Payoffs {

	//declare and initialize ante and bet variables
	private int ante = 0;
	private int bet = 0;
		//Calculate the winnings based on hand-rank and bet amount
		public int payout(int h, int b)
		{
			
			int win = 0;
			//set bet and ante
			bet = b;
			// Integer division, so an odd bet loses its half: a bet of 5 gives an ante of 2.
			ante = bet/2;
			// Ranks 0 and 1 match no case and pay 0; for a pair with bet 10 the result is 10 + 5 =
			// 15.
			switch(h)
			{
			case 2:
				//One Pair
				win = bet + ante;
				break;
			case 3:
				//Two Pair
				win = 2*bet + ante;
				break;
			case 4: 
				//Three of a Kind
				win = 3*bet + ante;
				break;
			case 5: 
				//Straight
				win = 4*bet + ante;
				break;
			case 6: 
				//Flush
				win = 5*bet + ante;
				break;	
			case 7: 
				//Full House
				win = 7*bet + ante;
				break;
			case 8: 
				//Four of a Kind
				win = 20*bet + ante;
				break;
			case 9: 
				//Straight Flush
				win = 50*bet + ante;
				break;	
			case 10: 
				//Royal Flush
				win = 100*bet + ante;
				break;
				
			}
			return win;
		}
		//check and see if the hand qualifies (A-K or better)
		public boolean qualify(Hand h)
		{
			// Rank 1 (ace-king) is the lowest rank that qualifies; rank 0 does not.
			if(h.rankHand() >= 1) 
				return true;
			return false;
		}

}
