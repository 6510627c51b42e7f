/*
 * Per-player kill and death counters in SkyPvP_Stats, keyed by UUID string, each passing its
 * column to one shared reader or upsert. MySQL.con must already be open, and a SQLException is
 * printed, not thrown.
 */
package MySQL_Database;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

public class SQL_Stats {

	public static int getKills(String uuid) {
		
		return get(uuid, "Kills");
		
	}
	
	public static int getDeaths(String uuid) {
		
		return get(uuid, "Deaths");
		
	}
	
	public static void addKills(String uuid, int amount) {
		
		add(uuid, "Kills", amount);
		
	}
	
	public static void addDeaths(String uuid, int amount) {
		
		add(uuid, "Deaths", amount);
		
	}
	
	// 0 for a player with no row.
	private static int get(String uuid, String column) {
		
		try(PreparedStatement ps = MySQL.con.prepareStatement("SELECT " + column + " FROM SkyPvP_Stats WHERE UUID = ?")) {
			
			ps.setString(1, uuid);
			
			try(ResultSet rs = ps.executeQuery()) {
				
				return rs.next() ? rs.getInt(1) : 0;
				
			}
			
		} catch (SQLException ex) {
			
			ex.printStackTrace();
			
			// A query error also reads as 0.
			return 0;
			
		}
		
	}
	
	// Creates the player's row when it is missing.
	private static void add(String uuid, String column, int amount) {
		
		// E.g. addKills(u, 2) on a new UUID inserts Kills 2 with Deaths 0, and a second call hits
		// the key and adds, giving 4. The column is spliced into the text because names cannot be
		// bound parameters.
		try(PreparedStatement ps = MySQL.con.prepareStatement("INSERT INTO SkyPvP_Stats (UUID, " + column + ") VALUES (?, ?) ON DUPLICATE KEY UPDATE " + column + " = " + column + " + VALUES(" + column + ")")) {
			
			ps.setString(1, uuid);
			ps.setInt(2, amount);
			ps.executeUpdate();
			
		} catch (SQLException ex) {
			
			ex.printStackTrace();
			
		}
		
	}
	
}
