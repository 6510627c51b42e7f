/*
 * Owns the one shared JDBC connection that SQL_Stats uses. connect opens it from the config's
 * MySQL section and creates the stats table, and disconnect closes it.
 */
package MySQL_Database;

import Main.Main_2;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.sql.Statement;

import org.bukkit.Bukkit;

public class MySQL {

	/**
	 * Null until a connect succeeds.
	 */
	public static Connection con;
	
	public static void connect(Main_2 pl) {
		
		String host = pl.getConfig().getString("MySQL.Host");
		int port = pl.getConfig().getInt("MySQL.Port");
		String database = pl.getConfig().getString("MySQL.Database");
		String user = pl.getConfig().getString("MySQL.User");
		String password = pl.getConfig().getString("MySQL.Password");
		
		try {
			
			con = DriverManager.getConnection("jdbc:mysql://" + host + ":" + port + "/" + database + "?useSSL=false", user, password);
			
			try(Statement st = con.createStatement()) {
				
				// IF NOT EXISTS lets this run on every enable; the UUID primary key is what
				// SQL_Stats's upsert matches on.
				st.executeUpdate("CREATE TABLE IF NOT EXISTS SkyPvP_Stats (UUID VARCHAR(36) PRIMARY KEY, Kills INT NOT NULL DEFAULT 0, Deaths INT NOT NULL DEFAULT 0)");
				
			}
			
			Bukkit.getConsoleSender().sendMessage("§a[SkyPvP] Connected to MySQL");
			
		} catch (SQLException ex) {
			
			Bukkit.getConsoleSender().sendMessage("§c[SkyPvP] Could not connect to MySQL: " + ex.getMessage());
			
		}
		
	}
	
	public static void disconnect() {
		
		try {
			
			if(con != null) {
				
				con.close();
				
			}
			
		} catch (SQLException ex) {
			
			ex.printStackTrace();
			
		}
		
	}
	
}
