public class Hand {
	//only 5 positions/cards in hand
	public Card[] hand = new Card[5];
	private int rank = 0;
	private int count = 0;
	//add card to hand, first position/card is zero, second is one (count variable)
	public void addCard(Card card) //adds a new card to hand
	{

		// A sixth call overruns the array and throws, since count never resets; each Hand holds
		// exactly one deal of five cards.
		hand[count] = card;
		count++;
	}

	/**
	 * Selection sort by rank only, so suits of equal ranks keep no fixed order. Needs all five
	 * slots filled, and rankHand and breakTie read positions assuming it has run.
	 */
	public void sortHand() //sorts the hand into ascending order
	{
		Card temp = hand[0]; //temp variable used to store min card and do a swap
		int temploc = 0;
		
		for(int i= 0; i<4; i++)
		{
			temp = hand[i];
			temploc=i;
			for(int j = i + 1; j<5; j++){

				if(temp.getRank() > hand[j].getRank()){

					temp= hand[j];
					temploc =j;

				}


			}
			// Moves the card at i into the minimum's old slot before i takes the minimum, so no
			// card is lost; when temploc equals i both lines write the same card.
			hand[temploc] = hand[i];
			hand[i]= temp;


		}



	}
	//ranks the hand
	public int rankHand() { 
		//ranks of the cards from the first (smallest value) to the fifth (largest value)
		int a = hand[0].getRank();
		int b = hand[1].getRank();
		int c = hand[2].getRank();
		int d = hand[3].getRank();
		int e = hand[4].getRank();
		//the flush stays true only if every card has the same suit as the first card
		int flushcheck = 0;
		boolean flush = true;
		//suit of the first card in the hand
		char Suit = hand[0].getSuit();

			for(int temp =1; temp < 5;temp++)
			{
				//checks next cards against the suite of the first card
				if(hand[temp].getSuit()!= Suit) flush = false;

			}
		//checks the first card with the second card and adds 1, checks that with the next card and adds 1, etc.
		boolean straight = true;
		// Needs the sorted order, since each card must be exactly one rank above the one before
		// it; any pair breaks the run.
		for(int temp =0; temp<4;temp++)
		{
			if(hand[temp].getRank()+1 != hand[temp+1].getRank()) straight = false; 
			
			
		}
		
			//special case for a low straight that is checked for 
			if(a == 2 && b == 3 && c == 4 && d == 5 &&  e == 14) straight = true; 
			boolean royal = false; 
			//special case for a royal hand that is checked for
			if(a == 10 && b == 11 && c == 12 && d == 13 && e == 14) royal = true;
			boolean sflush;
			//checks if the hand is a straight flush
			if(straight == true && flush == true) sflush = true;
			else sflush = false;
			boolean rflush;
			//checks if the hand is a royal flush
			if(royal == true && flush == true) rflush = true;
			else rflush = false;
			boolean foak;
			//checks if the hand is four of a kind
			if((a==b && a==c && a==d)||(b==c && b==d && b==e)) foak = true;
			else foak=false;
			boolean fhouse;
			//checks if the hand is a full house
			if((a==b && a==c && d==e)||(a==b && c==d && c==e)) fhouse = true;
			else fhouse = false;
			//checks if the hand is three of a kind
			boolean toak;
			// Each branch pins the triple to one position in the sorted hand and requires the
			// other two cards to differ, so a full house does not also count as three of a kind.
			if((a==b && a==c && a != d && d != e)||(b==c && b==d&& b != a&&b!=e)||(a != b && b !=c && c==d&&d==e)) toak = true;
			else toak = false;
			boolean tpair;
			//checks if the hand is two pairs
			if((a==b && a!=c && c==d && d!=e)||(a != b && b ==c && c!=d && d==e)||(a==b && b!=c && c!=d && d==e)) tpair = true;
			else tpair = false;
			//checks if the hand is one pair
			boolean opair;
			// With sorted ranks a pair sits at positions 0-1, 1-2, 2-3 or 3-4, and each branch
			// checks that the remaining cards form no second pair.
			if((a==b && a!=c && c!=d && d!=e)||(a != b && b==c && c!=d && d!=e)||(a!=b && b!=c && c==d &&d!=e)||(a!=b && b!=c &&c!=d&&d==e)) opair = true;
			else opair = false;
			//checks to see if the hand is any kind of using boolean operators being true or false
			boolean anything;
			if(opair == false && tpair == false && toak == false && fhouse == false && foak == false && flush == false && straight==false && sflush == false && rflush == false) anything = false;
			else anything = true;
			//checks if the hand is ace-king high with nothing else
			boolean bigcard;
			// On sorted ranks, d 13 and e 14 means the top two cards are king and ace, the weakest
			// hand the dealer can still play with.
			if(d == 13 && e == 14 && anything == false) bigcard = true;
			else bigcard = false;
			
			/* gives the int that will be returned from the method based on the draw poker rankings
			 * 0 is nothing, 1 is high card, 2 is one pair, 3 is two pairs, 4 is 3 of a kind, 5 is a straight, 6 is a flush,
			 * 7 is a full house, 8 is 4 of a kind, 9 is a straight flush, and 10 is a royal flush
			 */
		if(rflush == true) return 10;
		if(sflush == true) return 9;
		if(foak == true) return 8;
		if(fhouse == true) return 7; 
		if(flush == true) return 6;
		if(straight == true) return 5; //straight
		if(toak == true) return 4; //3 of a kind
		if(tpair == true) return 3; //2 pairs
		if(opair == true) return 2; //one pair
		if(bigcard == true) return 1;
		else 
		
		return 0;
		
	}

	//break ties that might occur
	public static int breakTie(Hand hand1, Hand hand2) 
	{
		//return 0 if tie, 1 if hand1 wins, or -1 if hand2 wins
		int win = 0, h2rank = 0, h1five = 0, h1four = 0, h2five = 0, h2four = 0, h1s = 0, h2s = 0, h1pos = 0, h2pos = 0;
		int h2f = 0, h1f = 0, h1t = 0, h2t = 0;
		int []h1 = new int[3], h2 = new int[3];
		//ranks the hands and compares the respective values
		h2rank = hand2.rankHand();
		h2five = hand2.hand[4].getRank();
		h2four = hand2.hand[3].getRank();
		h1five = hand1.hand[4].getRank();
		h1four = hand1.hand[3].getRank();
		h2s = hand2.hand[1].getRank();
		h1s = hand1.hand[1].getRank();
		h1f = hand1.hand[0].getRank();
		h1t = hand1.hand[2].getRank();
		h2f = hand2.hand[0].getRank();
		h2t = hand2.hand[2].getRank();
		switch(h2rank)
		{
		
		case 10: 
			//both players tie if they have royal flushes
			win = 0;
			break;
		// An ace with a 5 just below it marks the A-5 straight, which ranks lowest even though its
		// top card is an ace; the last block overwrites the earlier results whenever neither hand
		// is low.
		case 9: case 5: 
				//if both players have an ace as the biggest card, the fourth card decides
				if(h1five == 14 && h2five == 14){
					if(h2four > h1four)
						win = -1;
					else if(h2four < h1four)
						win = 1;
					else
						win = 0;
				}
			//a low straight or straight flush loses
				else if(h2five == 14 && h2four == 5)
				{
					win = 1;
				}
				else if(h1five == 14 && h1four == 5)
				{
					win = -1;
				}
			//as long as neither player has a low straight or straight flush, the fourth card decides who has the bigger one
				if(!(h1five == 14 && h1four == 5) && !(h2five == 14 && h2four == 5)){
				if(h1four > h2four)
					win = 1;
				else if(h2four > h1four)
					win = -1;
				else
					win = 0;}
		break;
		// Index 1 of a sorted hand always lies inside the four of a kind, whether the odd card is
		// first or last. Equal values return -1, never a tie.
		case 8: //player with bigger four of a kind wins since the kickers (five cards) don't matter
			
				if(hand1.hand[1].getRank() > hand2.hand[1].getRank())
					win = 1;
				else
					win = -1;
		break;
		// Index 2 of a sorted hand always lies inside the triple, for both a full house and three
		// of a kind. Equal values return -1, never 0.
		case 7: case 4: //player with bigger three of a kind wins since the kickers don't matter
			
				if(h1t < h2t)
					win = -1;
				else
					win = 1;
		break;
		case 6: //compares the cards of both hands and sees who has a bigger card
			boolean done = false;
			int i = 4;
			//keeps searching the cards of the hand starting from the biggest card until it's complete and will figure out who wins
			while(done == false && i>=0)
			{
				if((hand2.hand[i].getRank()) == (hand1.hand[i].getRank()))
					i--;
				else if(hand2.hand[i].getRank() > hand1.hand[i].getRank())
				{
					win = -1;
					done = true;
				}
				else if (hand2.hand[i].getRank() < hand1.hand[i].getRank())
				{
					win = 1;
					done = true;
				}
			}
			// The loop leaves i at -1 only when all five ranks matched.
			if(i==-1) //make sure there is a tie as both hands would have finished without finding someone higher than the other
			{
				win = 0;
			} // tie if all matches
			break;
		case 3: 
			//the fourth card always belongs to the higher pair
			if(h2four > h1four)
				win = -1;
			if(h1four > h2four)
				win = 1;
			if(h2four == h1four)
			{
				//the second card always belongs to the lower pair
				if(h2s > h1s)
					win = -1;
				if(h1s > h2s)
					win = 1;
				if(h1s == h2s)
				{
					//finds the position of the kicker in each hand
					if(h1f != h1s)
						h1pos = 0;
					else if(h1five != h1four)
						h1pos = 4;
					else if(h1t != h1s && h1t != h1four)
						h1pos = 2;
					
					if(h2f != h2s)
						h2pos = 0;
					else if(h2five != h2four)
						h2pos = 4;
					else if(h2t != h2s && h2t != h2four)
						h2pos = 2;
					
					if(hand2.hand[h2pos].getRank() > hand1.hand[h1pos].getRank())
						win = -1;
					else if(hand2.hand[h2pos].getRank() < hand1.hand[h1pos].getRank())
						win = 1;
					else
						win = 0;
				}
			}
			break;
		// The checks run in order, so the last matching position wins; in a one-pair hand only one
		// of them matches.
		case 2: 
			//finds where the pair starts in each hand
				if(h1f == h1s)
					h1pos = 0;
			
				if(h1s == h1t)
					h1pos = 1;
			
				if(h1t == h1four)
					h1pos = 2;
					
				if(h1four == h1five)
					h1pos = 3;
				
				if(h2f == h2s)
					h2pos = 0;
				
				if(h2s == h2t)
					h2pos = 1;
				
				if(h2t == h2four)
					h2pos = 2;
					
				if(h2four == h2five)
					h2pos = 3;
				
				if(hand2.hand[h2pos].getRank() > hand1.hand[h1pos].getRank())
				{
					win = -1;
				} 
				else if(hand2.hand[h2pos].getRank() < hand1.hand[h1pos].getRank())
				{
					win = 1;
				}
				else
				{
					//same pair, so the three remaining cards of each hand are compared
					if(h1f == h1s)
					{
						// With the pair at 0-1, indices 2, 3 and 4 hold the kickers in ascending
						// order.
						for(int s=0; s <=2; s++)
							h1[s] = hand1.hand[s+2].getRank();
					}
					
					if(h1s == h1t)
					{
						h1[0] = h1f;
						h1[1] = h1four;
						h1[2] = h1five;
					}
					
					if(h1t == h1four)
					{
						h1[0] = h1f;
						h1[1] = h1s;
						h1[2] = h1five;
					}
					
					if(h1four == h1five)
					{
						h1[0] = h1f;
						h1[1] = h1s;
						h1[2] = h1t;
					}
					
					if(h2f == h2s)
					{
						for(int s=0; s <=2; s++)
							h2[s] = hand2.hand[s+2].getRank();
					}
					
					if(h2s == h2t)
					{
						h2[0] = h2f;
						h2[1] = h2four;
						h2[2] = h2five;
					}
					
					if(h2t == h2four)
					{
						h2[0] = h2f;
						h2[1] = h2s;
						h2[2] = h2five;
					}
					
					if(h2four == h2five)
					{
						h2[0] = h2f;
						h2[1] = h2s;
						h2[2] = h2t;
					}
					boolean stop = false;
					int pos = 2;
					// Index 2 is the highest kicker, so the comparison starts there and moves
					// down.
					while(stop == false && pos >= 0)
					{
						if((h2[pos]) == (h1[pos]))
						{
							pos--;
						}
						else if(h2[pos] > h1[pos])
						{
							win = -1;
							stop = true;
						}
						else if(h1[pos] > h2[pos])
						{
							win = 1;
							stop = true;
						}
					}
					
					if(pos == -1)
						win = 0;
					
				}
			break;
		// In an ace-king hand the fourth and fifth cards are always K and A, so only the three
		// lower cards can differ.
		case 1: 
			//compares the first three cards of both hands starting from the third card
			h2[0] = h2f;
			h2[1] = h2s;
			h2[2] = h2t;
			h1[0] = h1f;
			h1[1] = h1s;
			h1[2] = h1t;
			boolean end = false;
			int j = 2;
			while(end == false && j >= 0)
			{
				if((h2[j]) == (h1[j]))
				{
					j--;
				}
				else if(h2[j] > h1[j])
				{
					win = -1;
					end = true;
				}
				else if(h1[j] > h2[j])
				{
					win = 1;
					end = true;
				}
			}
			
			if(j == -1)
				win = 0;
			break;
			
		}
		return win;

	}
}
