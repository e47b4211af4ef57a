//holds the player's money
public class Bankroll {
	
	//starts at zero
	private int bankroll = 0;
	
	public int getBankroll(){
		return bankroll;
	}
	
	public void setBankroll(int amount){
		bankroll = amount;
	}
	
	//adds the amount won in a round
	public void addWinnings(int amount){
		// A negative amount lowers the bankroll, and no lower bound is kept.
		bankroll = bankroll + amount;
	}
	
}
