/*
 * Drives TeradataDriver both directly and through DriverManager, checking which URLs it accepts
 * and how connect merges connection-string and Properties values into a Configuration.
 * ConfigurationFactory keeps that Configuration keyed by the trimmed connection string, and the
 * tests read it back from there. They also check rejection of bad properties, secret masking in
 * the log, property-info rows, information tables and the static runtime key. The factory
 * singleton, system properties and the RTK are JVM-wide, so each test uses its own DataSource
 * value and restores global settings in finally blocks.
 */
package cdata.jdbc.teradata;

import static org.junit.jupiter.api.Assertions.*;

import EvroRex.Configuration;
import EvroRex.ConfigurationFactory;
import java.nio.file.Files;
import java.nio.file.Path;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.DriverPropertyInfo;
import java.sql.SQLException;
import java.util.Arrays;
import java.util.Hashtable;
import java.util.List;
import java.util.Properties;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class TeradataDriverTest {
  private final TeradataDriver driver = new TeradataDriver();

  /**
   * Declared only so the field initializer may throw SQLException, which Java allows only when
   * every constructor declares it.
   */
  TeradataDriverTest() throws SQLException {
  }

  /**
   * Takes alternating key and value arguments, so props("a", "1", "b", "2") sets a=1 and b=2; an
   * odd count throws ArrayIndexOutOfBoundsException.
   */
  private static Properties props(String... pairs) {
    Properties p = new Properties();
    for (int i = 0; i < pairs.length; i += 2)
      p.setProperty(pairs[i], pairs[i + 1]);
    return p;
  }

  /** The configuration kept for a connection string. */
  private static String conf(String connectionString, String name) {
    // The key must be the connection string exactly as the driver stored it: without the URL
    // prefix and trimmed (see the trim before the lookups in
    // connectBuildsAndKeepsTheConfiguration).
    return ConfigurationFactory.getInstance().find(connectionString).getProperty(name);
  }

  private static String error(String url, Properties info) {
    return assertThrows(SQLException.class, () -> DriverManager.getConnection(url, info)).getMessage();
  }

  @Test
  void registersAndAcceptsUrls() throws Exception {
    assertInstanceOf(TeradataDriver.class, DriverManager.getDriver("jdbc:teradata:DataSource=x"));
    // Prefixes are expected to match regardless of case, with optional cdata: and vantage: parts.
    for (String url : new String[] {"JDBC:CDATA:Teradata:", "jdbc:teradata:DataSource=x", "Vantage:jdbc:teradata:x", "vantage:jdbc:cdata:teradata:"})
      assertTrue(driver.acceptsURL(url), url);
    // null and empty URLs must give false rather than throw, and "jdbc:teradat" is a prefix cut
    // one letter short.
    for (String url : new String[] {null, "", "jdbc:mysql://x", "other:jdbc:teradata:x", "jdbc:teradat"})
      assertFalse(driver.acceptsURL(url), url);
    // With this system property, only the cdata: form and the vantage alias are accepted; clearing
    // it in finally keeps other tests on the default.
    System.setProperty("cdata.jdbc.useCDataPrefixOnly", "TRUE");
    try {
      assertFalse(driver.acceptsURL("jdbc:teradata:x"));
      assertTrue(driver.acceptsURL("jdbc:cdata:teradata:x"));
      assertTrue(driver.acceptsURL("vantage:jdbc:teradata:x"));
    } finally {
      System.clearProperty("cdata.jdbc.useCDataPrefixOnly");
    }
  }

  @Test
  void connectBuildsAndKeepsTheConfiguration() throws Exception {
    // Spaces around keys and values and a trailing space test the parser's trimming.
    String cs = "DataSource=c1; User = url ;Port= 1030 ";
    // Max_Rows is expected back as maxrows, and the URL values are expected to win over the
    // Properties values for user and port (url over caller, 1030 over 9).
    Connection conn = driver.connect("jdbc:teradata:" + cs, props("Max_Rows", "5", "Cache Location", "/tmp/c", "user", "caller", "port", "9"));
    assertInstanceOf(TeradataConnection.class, conn);
    cs = cs.trim();
    assertEquals("5", conf(cs, "maxrows"));
    assertEquals("/tmp/c", conf(cs, "Cache Location"));
    assertEquals("url", conf(cs, "user"));
    assertEquals("1030", conf(cs, "port"));
    // An unset authscheme gets the default TD2, while fetchsize, which has no default, stays null.
    assertEquals("TD2", conf(cs, "authscheme"));
    assertNull(conf(cs, "fetchsize"));
    Configuration kept = ConfigurationFactory.getInstance().find(cs);
    // A second connect with the same string must reuse the kept Configuration, so its Max_Rows=7
    // is ignored and maxrows stays 5.
    driver.connect("jdbc:teradata:" + cs, props("Max_Rows", "7"));
    assertSame(kept, ConfigurationFactory.getInstance().find(cs));
    assertEquals("5", conf(cs, "maxrows"));
  }

  @Test
  void connectRefusesUnknownPropertiesAndMalformedStrings() {
    // The message is expected to name the property in normalised form, so "No Such" appears as
    // "nosuch".
    assertTrue(error("jdbc:teradata:DataSource=c2", props("No Such", "1")).contains("nosuch"));
    assertTrue(error("jdbc:teradata:DataSource=c2b;Bogus=1", new Properties()).contains("bogus"));
    assertTrue(error("jdbc:teradata:DataSource=c2c;Port", new Properties()).contains("'Port' has no '='"));
    assertTrue(error("jdbc:teradata:DataSource=c2d;Other='a=1", new Properties()).contains("no closing"));
  }

  @Test
  void connectAppliesRuntimeKeyConfigUrlAndAlias() throws Exception {
    // The static key fills rtk only when the connection string has none; an RTK in the string
    // takes precedence.
    TeradataDriver.setRTK("static");
    try {
      driver.connect("jdbc:teradata:DataSource=c3");
      driver.connect("jdbc:teradata:DataSource=c3b;RTK=own");
    } finally {
      TeradataDriver.setRTK(null);
    }
    assertEquals("static", conf("DataSource=c3", "rtk"));
    assertEquals("own", conf("DataSource=c3b;RTK=own", "rtk"));
    assertNull(conf("DataSource=c3", "driverconfigonly"));

    // The config: segment sets driverconfigonly=true and is stripped from the key that the
    // Configuration is stored under.
    driver.connect("jdbc:cdata:teradata:config:DataSource=c3c");
    assertEquals("true", conf("DataSource=c3c", "driverconfigonly"));

    // Under the vantage alias, port defaults to 1025 and no authscheme default is added.
    driver.connect("VANTAGE:jdbc:teradata:DataSource=c3d", props("Max_Rows", "3"));
    assertEquals("1025", conf("DataSource=c3d", "port"));
    assertEquals("3", conf("DataSource=c3d", "maxrows"));
    assertNull(conf("DataSource=c3d", "authscheme"));
  }

  @Test
  void connectLogsGivenPropertiesWithoutSecrets(@TempDir Path dir) throws Exception {
    Path log = dir.resolve("driver.log");
    // Logging is expected to need both Verbosity and Logfile; the double-quoted Other value hides
    // a nested Password.
    driver.connect("jdbc:teradata:DataSource=c4;Verbosity=2;Other=\"Password=hidden;Charset=UTF8\"",
        props("Logfile", log.toString(), "Password", "secret", "New_Password", "secret2"));
    String text = Files.readString(log);
    assertTrue(text.contains("Connection Property: datasource = c4"), text);
    // The nested password is masked with asterisks, while the top-level Password and New_Password
    // must not be logged at all.
    assertTrue(text.contains("Connection Property: other = Password=********;Charset=UTF8"), text);
    assertFalse(text.contains("secret") || text.contains("hidden") || text.contains("password ="), text);
  }

  @Test
  void getPropertyInfoFollowsTheDefinitions() throws Exception {
    // The URL port (1030) is expected to win over the Properties port (9), and authscheme LDAP
    // from Properties fills row 1.
    DriverPropertyInfo[] info = driver.getPropertyInfo("jdbc:teradata:Port=1030", props("port", "9", "authscheme", "LDAP"));
    List<String[]> rows = TeradataDriver.getPropertyInfo("teradata", true);
    assertEquals(97, info.length);
    assertEquals(rows.size(), info.length);
    // Names carry a trailing space, so the loop below compares trimmed names.
    assertEquals("User ", info[2].name);
    assertEquals("Password ", info[3].name);
    assertEquals("1030", info[5].value);
    assertEquals("LDAP", info[1].value);
    DriverPropertyInfo[] defaults = driver.getPropertyInfo("jdbc:teradata:", null);
    for (int i = 0; i < rows.size(); i++) {
      String[] row = rows.get(i);
      DriverPropertyInfo p = defaults[i];
      assertEquals(row[0], p.name.trim());
      // Row layout: [0] name, [3] default, [4] choices, [5] description, [6] required; choices are
      // split on commas, or null when there is no comma.
      assertEquals(row[3], p.value, row[0]);
      assertEquals(row[5], p.description, row[0]);
      assertEquals(Boolean.parseBoolean(row[6]), p.required, row[0]);
      assertArrayEquals(row[4].contains(",") ? row[4].split(",") : null, p.choices, row[0]);
    }
    assertEquals("%APPDATA%\\Sampleware\\Teradata Data Provider\\Schema", defaults[23].value);
    assertArrayEquals(new String[] {"TD2", "LDAP"}, defaults[1].choices);
    assertTrue(defaults[0].required && !defaults[4].required);

    // The alias yields only five rows with unpadded names, and port shows 1025 even though
    // Properties passes 9.
    DriverPropertyInfo[] alias = driver.getPropertyInfo("vantage:jdbc:teradata:DataSource=x", props("port", "9"));
    assertEquals(Arrays.asList("DataSource", "User", "Password", "Database", "Port"), Arrays.stream(alias).map(p -> p.name).toList());
    assertEquals("1025", alias[4].value);
    assertTrue(alias[0].required);
  }

  @Test
  void informationAndDefinitionRows() {
    Hashtable plain = TeradataDriver.getInformation(null);
    assertEquals("No license installed", plain.get("License"));
    assertEquals("23.0", plain.get("Version"));
    assertFalse(plain.containsKey("DataSyncVersion"));
    Hashtable sync = TeradataDriver.getInformation("SYNC");
    // SYNC adds the DataSync keys; the lowercase "sync" below also drops License, so the type
    // match is expected to ignore case.
    assertTrue(sync.containsKey("DataSyncVersion") && sync.containsKey("DataSyncCategory") && sync.containsKey("PreferredCacheOptions"));
    for (String type : new String[] {"sync", "CloudHub", "enterprisehub"})
      assertFalse(TeradataDriver.getInformation(type).containsKey("License"), type);

    List<String[]> all = TeradataDriver.getPropertyInfo("teradata", true);
    List<String[]> kept = TeradataDriver.getPropertyInfo("teradata", false);
    // With false, only rows whose column 7 is "true" are kept, each with 18 columns.
    assertTrue(kept.size() < all.size() && kept.stream().allMatch(r -> r.length == 18 && r[7].equals("true")));
    assertTrue(kept.stream().anyMatch(r -> r[0].equals("Charset")));
    assertFalse(kept.stream().anyMatch(r -> r[0].equals("BatchSize")));
    assertEquals(5, TeradataDriver.getPropertyInfo("vantage", false).size());
  }

  @Test
  void runtimeKeys() throws Exception {
    assertEquals("", TeradataDriver.getRTK());
    TeradataDriver.setRTK("abc");
    try {
      assertEquals("abc", TeradataDriver.getRTK());
      // checkRTK is expected to give false for any key tested here, including the one just set and
      // the empty key.
      assertFalse(TeradataDriver.checkRTK("abc"));
      assertFalse(TeradataDriver.checkRTK(""));
    } finally {
      TeradataDriver.setRTK(null);
    }
  }
}
