package cdata.jdbc.teradata;

import EvroRex.byb;
import EvroRex.Configuration;
import EvroRex.ConfigurationFactory;
import EvroRex.ConnectionStringParser;
import EvroRex.ConnectionStringUtil;
import EvroRex.DriverBase;
import EvroRex.DriverUtil;
import EvroRex.LogCategory;
import EvroRex.Messages;
import EvroRex.mgc;
import EvroRex.ProductSetting;
import EvroRex.ProductSettings;
import EvroRex.PropertyDefinitionCursor;
import EvroRex.PropertyDefinitions;

import java.io.InputStream;
import java.sql.Connection;
import java.sql.Driver;
import java.sql.DriverManager;
import java.sql.DriverPropertyInfo;
import java.sql.SQLException;
import java.sql.SQLFeatureNotSupportedException;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Properties;
import java.util.logging.Logger;

/**
 * JDBC driver for Teradata URLs. It turns a URL plus caller properties into one configuration
 * table, and from that table builds a TeradataConnection. It also answers property metadata
 * queries for tools.
 */
public class TeradataDriver extends DriverBase implements Driver {
  /**
   * Every loop over this array starts at index 1, so the entry at index 0 is never matched as a
   * URL alias.
   */
  private static final String[] urlAliases = PropertyDefinitions.productTypes;

  // runtime key set through setRTK
  private static String runtimeKey = null;

  static {
    // This runs before the driver instance below is constructed, so anything it sets is in place
    // before registration.
    Messages.setLanguage("en");
    try {
      // Registering in the static block makes loading the class enough for DriverManager to find
      // the driver. A failure is swallowed so that class loading itself never fails; the driver is
      // then just not registered.
      DriverManager.registerDriver(new TeradataDriver());
    } catch (Exception e) {
      // registration failures are ignored
    }
  }

  public TeradataDriver() throws SQLException {
  }

  /**
   * Set the runtime key.
   * @param key The runtime key.
   */
  public static void setRTK(String key) {
      // The key is static, so it applies to every connection opened after this call, across all
      // instances. Connections already open are not affected. It is used only when a connection
      // has no non-empty rtk of its own.
      runtimeKey = key;
  }

  /**
   * Get the runtime key.
   * @return The runtime key.
   */
  public static String getRTK() throws Exception {
      // A key set through setRTK takes priority. The lookup below runs only while no key has been
      // set.
      String key = runtimeKey;
      // A throwaway driver instance is created here only to pass its class to the lookup.
      // Constructing it can throw, which is why this method declares Exception.
      if (key == null)
        key = mgc.a(13, new TeradataDriver().getClass(), new int[1]);
      // Callers never get null: a missing key comes back as an empty string.
      return key == null ? "" : key;
  }

  /**
   * Check a runtime key.
   * @param key The runtime key.
   * @return True if the key is valid, otherwise False.
   */
  public static boolean checkRTK(String key) {
    // The key counts as valid only when the check returns exactly 0. Any other result is treated
    // as invalid.
    return mgc.a(13, null, key) == 0;
  }

  /*
   * Checks if a URL is supported by this driver.
   */
  public boolean acceptsURL(String url) throws SQLException {

    // The flag is re-read on every call, so a change takes effect without reloading the driver.
    // Boolean.parseBoolean yields true only for "true" in any case; every other value keeps the
    // short prefix accepted.
    boolean useCDataPrefixOnly = Boolean.parseBoolean(DriverUtil.getSystemProperty("cdata.jdbc.useCDataPrefixOnly", "false"));

    // Null and empty URLs are rejected before any string work, so the lowercasing below never sees
    // null.
    if (url == null || url.isEmpty()) return false;
    // Prefix matching is case-insensitive because only this lowercased copy is compared. The
    // original URL is left untouched.
    String urlLower = url.toLowerCase();


    // accept urls that start with either supported prefix
    if(
        (urlLower.startsWith("jdbc:cdata:teradata:")) ||
        (!useCDataPrefixOnly && urlLower.startsWith("jdbc:teradata:")))
      return true;

    // also accept the url prefixed with one of the url aliases
    for (int i = 1; i < urlAliases.length; i++) {
      // With an alias in front, both prefixes are accepted whatever the prefix-only flag says.
      // Alias entries are compared against the lowercased URL, so an entry holding uppercase
      // letters can never match.
      if(
          (urlLower.startsWith(urlAliases[i] + ":" + "jdbc:cdata:teradata:")) ||
          (urlLower.startsWith(urlAliases[i] + ":" + "jdbc:teradata:"))) {
        return true;
      }
    }

    // A URL that is accepted here may still carry no connection string, for example a bare prefix.
    // connect then proceeds with an empty string.
    return false;
  }

  /*
   * Establishes a new connection.
   */
  public Connection connect(String url) throws SQLException {
    // This is the same as calling connect with no caller properties, so only the URL string and
    // the defaults fill the configuration.
    return connect(url, new Properties());
  }

  /*
   * Gets the names of additional connection properties not listed by getPropertyInfo.
   */
  private static ArrayList<String> getExtraPropertyNames() {
      // The names are already lowercase with no spaces or underscores. This matches the form
      // connect gives keys after normalizing them, and that is what lets them match. A fresh list
      // is built on every call, so callers may modify it.
      ArrayList<String> propArray = new ArrayList<String>();
      propArray.add("allowloadlocalinfile");
      propArray.add("allowlocalinfile");
      propArray.add("allownormalizebitasbool");
      propArray.add("allowreadonlycolumnsinupdate");
      propArray.add("appendzerosuffixtodecimal");
      propArray.add("authenticationmechanism");
      propArray.add("booleanasbit");
      propArray.add("booleancolumnsize");
      propArray.add("cachecommandtimeout");
      propArray.add("cachedbhaspoolingenabled");
      propArray.add("cacheoptions");
      propArray.add("cacheschema");
      propArray.add("cachestatusconnection");
      propArray.add("cachestatusprovider");
      propArray.add("cachetransactionsize");
      propArray.add("checkpromptmode");
      propArray.add("class");
      propArray.add("clientculture");
      propArray.add("connecttimeout");
      propArray.add("contentbidiformatstr");
      propArray.add("convertdatetimetogmt");
      propArray.add("culture");
      propArray.add("customizeddefaultcatalogname");
      propArray.add("customizeddefaultschemaname");
      propArray.add("customizedlog");
      propArray.add("datestringformat");
      propArray.add("datetimestringformat");
      propArray.add("dbtable");
      propArray.add("defaultbinarysize");
      propArray.add("defaultcolumnsize");
      propArray.add("defaultdecimalprecision");
      propArray.add("defaultdecimalscale");
      propArray.add("defaultlongvarcharcolumnsize");
      propArray.add("defaulttimestampscale");
      propArray.add("disabletelemetry");
      propArray.add("driver");
      propArray.add("driverconfigonly");
      propArray.add("emptydatevalue");
      propArray.add("enabledscripttypes");
      propArray.add("enableexecspschemaonlyquery");
      propArray.add("enableloosecriteriaevaluation");
      propArray.add("enablemultipesyncs");
      propArray.add("enablepowerbicriteriamodifier");
      propArray.add("encalgo");
      propArray.add("enciv");
      propArray.add("enckey");
      propArray.add("enckeylen");
      propArray.add("excludeembeddedschemas");
      propArray.add("executestoredprocforschema");
      propArray.add("fetchsize");
      propArray.add("hideconnectionstringinlog");
      propArray.add("hidecustomerdatainexceptions");
      propArray.add("hideproperties");
      propArray.add("identifierquotestring");
      propArray.add("ignoretypeerrors");
      propArray.add("ignoretypes");
      propArray.add("includesynonyms");
      propArray.add("invariantdecimalstring");
      propArray.add("jar");
      propArray.add("javatruststorepassword");
      propArray.add("javatruststorepath");
      propArray.add("javatruststoreprovider");
      propArray.add("javatruststoretype");
      propArray.add("jdbcdriverclassname");
      propArray.add("jdbcurl");
      propArray.add("logmech");
      propArray.add("logprefix");
      propArray.add("maxbinarysize");
      propArray.add("maxkeycolumnsize");
      propArray.add("maxprecision");
      propArray.add("maxthreads");
      propArray.add("metadatabidiformatstr");
      propArray.add("minimumdatetime");
      propArray.add("nullbytereplacementcharacter");
      propArray.add("oauthencryptkey");
      propArray.add("odadriverclass");
      propArray.add("odajndiname");
      propArray.add("odapassword");
      propArray.add("odapropertyconfigid");
      propArray.add("odaurl");
      propArray.add("odauser");
      propArray.add("oemkey");
      propArray.add("pli");
      propArray.add("preferreddateformats");
      propArray.add("preferredtimeformats");
      propArray.add("preloaddatalocation");
      propArray.add("prompt");
      propArray.add("providerpermissions");
      propArray.add("pwd");
      propArray.add("query");
      propArray.add("querycache");
      propArray.add("remarksreporting");
      propArray.add("replaceinvaliddateswithnull");
      propArray.add("replaceinvalidtypeswithnull");
      propArray.add("replicateignoredeletederrors");
      propArray.add("replicateinterval");
      propArray.add("replicatestartdate");
      propArray.add("reportmetadataexceptions");
      propArray.add("returncatalog");
      propArray.add("returnschema");
      propArray.add("returnviewsastables");
      propArray.add("schemacacheduration");
      propArray.add("selectmethod");
      propArray.add("setbigstringtryclob");
      propArray.add("sqldbmsname");
      propArray.add("sslcert");
      propArray.add("supportaccesslinkedmode");
      propArray.add("supportenhancedsql");
      propArray.add("supportnativedatatype");
      propArray.add("supportscatalogsintabledefinitions");
      propArray.add("supportsschemasintabledefinitions");
      propArray.add("testpooledconnection");
      propArray.add("throwskeynotfound");
      propArray.add("timestringformat");
      propArray.add("transactionasbatch");
      propArray.add("uid");
      propArray.add("url");
      propArray.add("usecacheinaccesslinkedmode");
      propArray.add("usecolumnlabelascolumnname");
      propArray.add("useinternalsecurityapi");
      propArray.add("useplatformsslvalidator");
      propArray.add("username");
      propArray.add("validatestoredprocedureparameters");
      propArray.add("webservertimeout");

    return propArray;
  }

  /*
   * Establishes a new connection.
   */
  public Connection connect(String url, Properties info) throws SQLException {
    // Returning null rather than throwing follows the JDBC Driver contract. DriverManager then
    // goes on to try the other registered drivers.
    if (!acceptsURL(url)) return null;

    // setup known property names
    HashSet<String> propSet = new HashSet<String>();
    // These names are stored lowercase with no spaces or underscores, the same form connect
    // produces from caller and URL keys. A name added here in any other form would never line up
    // with a normalized key.
    propSet.add("account");
    propSet.add("authscheme");
    propSet.add("autocache");
    propSet.add("batchsize");
    propSet.add("browsableschemas");
    propSet.add("browser");
    propSet.add("browsertimeout");
    propSet.add("cacheconnection");
    propSet.add("cachedriver");
    propSet.add("cachelocation");
    propSet.add("cachemetadata");
    propSet.add("cachetolerance");
    propSet.add("charset");
    propSet.add("clientcharset");
    propSet.add("columnname");
    propSet.add("connectfailurettl");
    propSet.add("connectfunction");
    propSet.add("connectionlifetime");
    propSet.add("connectonopen");
    propSet.add("cop");
    propSet.add("coplast");
    propSet.add("database");
    propSet.add("datasource");
    propSet.add("ddstats");
    propSet.add("disableautocommitinbatch");
    propSet.add("encryptdata");
    propSet.add("errorquerycount");
    propSet.add("errorqueryinterval");
    propSet.add("errortable1suffix");
    propSet.add("errortable2suffix");
    propSet.add("errortabledatabase");
    propSet.add("fieldsep");
    propSet.add("finalizeautoclose");
    propSet.add("firewallpassword");
    propSet.add("firewallport");
    propSet.add("firewallserver");
    propSet.add("firewalltype");
    propSet.add("firewalluser");
    propSet.add("geturlcredentials");
    propSet.add("govern");
    propSet.add("httpsport");
    propSet.add("literalunderscore");
    propSet.add("lobsupport");
    propSet.add("lobtemptable");
    propSet.add("location");
    propSet.add("log");
    propSet.add("logdata");
    propSet.add("logfile");
    propSet.add("logmodules");
    propSet.add("logonsequencenumber");
    propSet.add("maxlogfilecount");
    propSet.add("maxlogfilesize");
    propSet.add("maxmessagebody");
    propSet.add("maxrows");
    propSet.add("maybenull");
    propSet.add("newpassword");
    propSet.add("offline");
    propSet.add("other");
    propSet.add("partition");
    propSet.add("password");
    propSet.add("poolidletimeout");
    propSet.add("poolmaxsize");
    propSet.add("poolminsize");
    propSet.add("poolwaittime");
    propSet.add("port");
    propSet.add("prepsupport");
    propSet.add("querypassthrough");
    propSet.add("readonly");
    propSet.add("reconnectcount");
    propSet.add("reconnectinterval");
    propSet.add("redrive");
    propSet.add("rtk");
    propSet.add("runstartup");
    propSet.add("sessions");
    propSet.add("sipsupport");
    propSet.add("slobreceivethreshold");
    propSet.add("slobtransmitthreshold");
    propSet.add("spspl");
    propSet.add("sslca");
    propSet.add("sslcapath");
    propSet.add("sslmode");
    propSet.add("sslprotocol");
    propSet.add("strictencode");
    propSet.add("tables");
    propSet.add("tcp");
    propSet.add("timeout");
    propSet.add("tmode");
    propSet.add("tnano");
    propSet.add("trustedsql");
    propSet.add("tsnano");
    propSet.add("type");
    propSet.add("uppercaseidentifiers");
    propSet.add("useconnectionpooling");
    propSet.add("user");
    propSet.add("usexviews");
    propSet.add("verbosity");
    propSet.add("views");

    // add the extra property names
    // The extra names join the known set, so the checks below treat them like the names listed
    // above.
    for(String prop : getExtraPropertyNames())
      propSet.add(prop);

    // property definitions for a url alias, if any
    PropertyDefinitionCursor def = null;
    // The empty string stays in place for a bare prefix such as one ending right after
    // "teradata:". It is also what remains for any URL that matches none of the branches below.
    String connectionString = "";

    // set the flag used for a config style URL starting with config:
    boolean configUrl = false;

    // check if this is a config style URL starting with config:
    if(url.toLowerCase().startsWith("jdbc:cdata:teradata:config:")) {
      // This branch must come before the general prefix check. Every config URL also starts with
      // the general prefix, so in the other order "config:..." would be handed on as the
      // connection string.
      connectionString = url.substring("jdbc:cdata:teradata:config:".length());
      configUrl = true;
    }
    // check if this is a properly formatted url.
    else if(url.toLowerCase().startsWith("jdbc:cdata:teradata:") && (url.length() > "jdbc:cdata:teradata:".length())) {
      // extract the connection string from the url.
      connectionString = url.substring("jdbc:cdata:teradata:".length());
    }
    // check if this is a properly formatted url.
    else if(url.toLowerCase().startsWith("jdbc:teradata:") && (url.length() > "jdbc:teradata:".length())) {
      // extract the connection string from the url.
      connectionString = url.substring("jdbc:teradata:".length());
    }

    // also accept the url prefixed with one of the url aliases
    else {
      // As in acceptsURL, only the lowercase copy is used for matching. The connection string is
      // then cut from the original URL, so the case of values is kept.
      String urlLower = url.toLowerCase();

      for (int i = 1; i < urlAliases.length; i++) {
        String lowerAlias = urlAliases[i];
        String aliasUrl = lowerAlias + ":" + "jdbc:teradata:";
        String aliasCDataUrl = lowerAlias + ":" + "jdbc:cdata:teradata:";

        if (urlLower.startsWith(aliasUrl)) {
          // Cutting at the alias prefix length works because lowercasing does not change the
          // length of these ASCII prefixes. The text after the prefix keeps its original case.
          connectionString = url.substring(aliasUrl.length());
          // def is set only on this path. For every non-alias URL it stays null, and the fixed
          // defaults further down are used.
          def = PropertyDefinitions.forType(urlAliases[i]);
          break;
        }
        else if (urlLower.startsWith(aliasCDataUrl)) {
          connectionString = url.substring(aliasCDataUrl.length());
          def = PropertyDefinitions.forType(urlAliases[i]);
          break;
        }
      }
    }

    // create a properties to hold the properties that should include a normalized name
    Properties newProps = new Properties();

    // table of configuration properties passed to the connection
    Hashtable config = new Hashtable();

    // table of the property values given by the caller, used for logging
    Hashtable propvalues = new Hashtable();

    // apply the given properties unless the lookup finds an entry for the connection string
    if(ConfigurationFactory.getInstance().find(connectionString) == null ) {
      // normalize each property name and copy its value
      Iterator<Object> it = info.keySet().iterator();

      // The caller's Properties are read but never modified. Normalized copies go into newProps
      // and propvalues.
      while( it.hasNext() ) {
        String ks = (String)it.next();
        String kso = ks;
        // Keys are normalized before any comparison. For example, "Cache Location" becomes
        // "cachelocation" and "Max_Rows" becomes "maxrows".
        ks = ks.replace( " ", "" ).toLowerCase();
        // Keys starting with "_persist_" keep their underscores, so "_persist_x_y" stays as it is
        // rather than becoming "persistxy".
        if(!ks.startsWith("_persist_")) {
          ks = ks.replace("_", "");
          // need to compare k to known props (without the spaces) in lowercase
          checkPropertyName(propSet, ks.toLowerCase());
        }
        // Two caller keys that normalize to the same name, such as "User Name" and "username",
        // land on one entry. Which value survives depends on Hashtable iteration order, which is
        // not specified.
        newProps.put(ks, info.get(kso));
        propvalues.put(ks, info.get(kso));
        // With alias definitions, every caller property is copied into config, including names not
        // in the known set. Without them, only the names handled by putProperty below reach config
        // from info.
        if(def != null)
          putValue(config, ks, newProps.get(ks));
      }
      
      if(def != null) {
        // Each definition row contributes its name (index 0), lowercased, as the key and the value
        // at index 3 as the default. A value given by the caller replaces that default.
        while (def.next()) {
          putProperty(config, def.get(0), newProps, def.get(0).toLowerCase(), def.get(3));
        }
      } else {
        // These defaults are repeated as the displayed defaults in getPropertyInfo, for example
        // Port 1025, AuthScheme TD2 and Charset ASCII. A change to one place should be made in the
        // other, or tools will show a default that connect does not use.
        putProperty(config, "Account", newProps, "account", "");
        putProperty(config, "AuthScheme", newProps, "authscheme", "TD2");
        putProperty(config, "AutoCache", newProps, "autocache", "false");
        putProperty(config, "BatchSize", newProps, "batchsize", "0");
        putProperty(config, "BrowsableSchemas", newProps, "browsableschemas", "");
        putProperty(config, "Browser", newProps, "browser", "");
        putProperty(config, "BrowserTimeout", newProps, "browsertimeout", "");
        putProperty(config, "CacheConnection", newProps, "cacheconnection", "");
        putProperty(config, "CacheDriver", newProps, "cachedriver", "");
        // The path is stored as the literal text, including %APPDATA% and the doubled backslashes
        // of Java escaping. Nothing in this class expands it.
        putProperty(config, "CacheLocation", newProps, "cachelocation", "%APPDATA%\\Sampleware\\Teradata Data Provider");
        putProperty(config, "CacheMetadata", newProps, "cachemetadata", "false");
        putProperty(config, "CacheTolerance", newProps, "cachetolerance", "600");
        putProperty(config, "Charset", newProps, "charset", "ASCII");
        putProperty(config, "ClientCharset", newProps, "clientcharset", "");
        putProperty(config, "ColumnName", newProps, "columnname", "OFF");
        putProperty(config, "ConnectFailureTTL", newProps, "connectfailurettl", "");
        putProperty(config, "ConnectFunction", newProps, "connectfunction", "");
        putProperty(config, "ConnectionLifeTime", newProps, "connectionlifetime", "0");
        putProperty(config, "ConnectOnOpen", newProps, "connectonopen", "false");
        putProperty(config, "Cop", newProps, "cop", "");
        putProperty(config, "CopLast", newProps, "coplast", "");
        putProperty(config, "Database", newProps, "database", "");
        putProperty(config, "DataSource", newProps, "datasource", "");
        putProperty(config, "Ddstats", newProps, "ddstats", "");
        putProperty(config, "DisableAutoCommitInBatch", newProps, "disableautocommitinbatch", "False");
        putProperty(config, "EncryptData", newProps, "encryptdata", "");
        putProperty(config, "ErrorQueryCount", newProps, "errorquerycount", "");
        putProperty(config, "ErrorQueryInterval", newProps, "errorqueryinterval", "");
        putProperty(config, "ErrorTable1Suffix", newProps, "errortable1suffix", "");
        putProperty(config, "ErrorTable2Suffix", newProps, "errortable2suffix", "");
        putProperty(config, "ErrorTableDatabase", newProps, "errortabledatabase", "");
        putProperty(config, "FieldSep", newProps, "fieldsep", "");
        putProperty(config, "FinalizeAutoClose", newProps, "finalizeautoclose", "");
        putProperty(config, "FirewallPassword", newProps, "firewallpassword", "");
        putProperty(config, "FirewallPort", newProps, "firewallport", "0");
        putProperty(config, "FirewallServer", newProps, "firewallserver", "");
        putProperty(config, "FirewallType", newProps, "firewalltype", "NONE");
        putProperty(config, "FirewallUser", newProps, "firewalluser", "");
        putProperty(config, "GeturlCredentials", newProps, "geturlcredentials", "");
        putProperty(config, "Govern", newProps, "govern", "");
        putProperty(config, "HttpsPort", newProps, "httpsport", "");
        putProperty(config, "LiteralUnderscore", newProps, "literalunderscore", "");
        putProperty(config, "LobSupport", newProps, "lobsupport", "OFF");
        putProperty(config, "LobTempTable", newProps, "lobtemptable", "");
        putProperty(config, "Location", newProps, "location", "%APPDATA%\\Sampleware\\Teradata Data Provider\\Schema");
        putProperty(config, "Log", newProps, "log", "");
        putProperty(config, "LogData", newProps, "logdata", "");
        putProperty(config, "Logfile", newProps, "logfile", "");
        putProperty(config, "LogModules", newProps, "logmodules", "");
        putProperty(config, "LogonSequenceNumber", newProps, "logonsequencenumber", "");
        // A value of -1 is kept as a string here. This class does not read it as a number.
        putProperty(config, "MaxLogFileCount", newProps, "maxlogfilecount", "-1");
        putProperty(config, "MaxLogFileSize", newProps, "maxlogfilesize", "100MB");
        putProperty(config, "MaxMessageBody", newProps, "maxmessagebody", "");
        putProperty(config, "MaxRows", newProps, "maxrows", "-1");
        putProperty(config, "MaybeNull", newProps, "maybenull", "");
        putProperty(config, "NewPassword", newProps, "newpassword", "");
        putProperty(config, "Offline", newProps, "offline", "false");
        putProperty(config, "Other", newProps, "other", "");
        putProperty(config, "Partition", newProps, "partition", "");
        putProperty(config, "Password", newProps, "password", "");
        putProperty(config, "PoolIdleTimeout", newProps, "poolidletimeout", "60");
        putProperty(config, "PoolMaxSize", newProps, "poolmaxsize", "100");
        putProperty(config, "PoolMinSize", newProps, "poolminsize", "1");
        putProperty(config, "PoolWaitTime", newProps, "poolwaittime", "60");
        putProperty(config, "Port", newProps, "port", "1025");
        putProperty(config, "PrepSupport", newProps, "prepsupport", "");
        putProperty(config, "QueryPassthrough", newProps, "querypassthrough", "true");
        putProperty(config, "Readonly", newProps, "readonly", "false");
        putProperty(config, "ReconnectCount", newProps, "reconnectcount", "");
        putProperty(config, "ReconnectInterval", newProps, "reconnectinterval", "");
        putProperty(config, "Redrive", newProps, "redrive", "");
        putProperty(config, "RTK", newProps, "rtk", "");
        putProperty(config, "RunStartup", newProps, "runstartup", "");
        putProperty(config, "Sessions", newProps, "sessions", "");
        putProperty(config, "SipSupport", newProps, "sipsupport", "");
        putProperty(config, "SlobReceiveThreshold", newProps, "slobreceivethreshold", "");
        putProperty(config, "SlobTransmitThreshold", newProps, "slobtransmitthreshold", "");
        putProperty(config, "SpSpl", newProps, "spspl", "");
        putProperty(config, "SslCa", newProps, "sslca", "");
        putProperty(config, "SslCaPath", newProps, "sslcapath", "");
        putProperty(config, "SslMode", newProps, "sslmode", "");
        putProperty(config, "SslProtocol", newProps, "sslprotocol", "");
        putProperty(config, "StrictEncode", newProps, "strictencode", "");
        putProperty(config, "Tables", newProps, "tables", "");
        putProperty(config, "Tcp", newProps, "tcp", "");
        putProperty(config, "Timeout", newProps, "timeout", "60");
        putProperty(config, "TMode", newProps, "tmode", "");
        putProperty(config, "TNano", newProps, "tnano", "");
        putProperty(config, "TrustedSql", newProps, "trustedsql", "");
        putProperty(config, "TSNano", newProps, "tsnano", "");
        putProperty(config, "Type", newProps, "type", "");
        putProperty(config, "UpperCaseIdentifiers", newProps, "uppercaseidentifiers", "false");
        putProperty(config, "UseConnectionPooling", newProps, "useconnectionpooling", "False");
        putProperty(config, "User", newProps, "user", "");
        putProperty(config, "UseXViews", newProps, "usexviews", "");
        putProperty(config, "Verbosity", newProps, "verbosity", "1");
        putProperty(config, "Views", newProps, "views", "");
      }

      // The extra names are copied on both paths, with or without alias definitions.
      for(String n : getExtraPropertyNames()) {
        // A null default means an extra name absent from the caller's properties gets no entry in
        // config at all, instead of an empty string.
        putProperty(config, n, newProps, n.toLowerCase(), null);
      }
    }
    // Everything from here on, including building the connection, runs inside one try. Any failure
    // leaves the method through the single rethrow at the end.
    try {
      // preprocess the raw connection string
      connectionString = ConnectionStringUtil.prepare(connectionString);
      // convert the connection string to a hashtable
      Hashtable props = ConnectionStringParser.parse(connectionString);
      // normalize each property name and copy its value
      Enumeration<String> en = props.keys();
      // Values parsed from the URL are written after the caller's properties and defaults, so the
      // URL wins. For example, info user=a with a URL of "User=b" ends with user=b in config.
      while(en.hasMoreElements()){
        String k = en.nextElement();
        // Values are trimmed, so "Port= 1025 " is stored as "1025". Keys go through the same
        // normalization as caller keys.
        String v = ((String)props.get(k)).trim();
        k = k.replace( " ", "" ).toLowerCase();
        if(!k.startsWith("_persist_")) {
          k = k.replace( "_", "" );
          // need to compare k to known props (without the spaces) in lowercase
          checkPropertyName(propSet, k.toLowerCase());
        }

        // Writing here replaces any default or caller value placed earlier under the same
        // normalized key.
        config.put(k, v);
        propvalues.put(k, v);
      }

      // fall back to the runtime key set through setRTK
      if (runtimeKey != null) {
          // An explicit non-empty rtk from the URL or from the caller always takes priority. The
          // default of "" set earlier counts as missing, so the static key fills it.
          if (config.get("rtk") == null || config.get("rtk").toString().isEmpty()) {
              // The static key is used only when setRTK has stored a non-null value. The fallback
              // lookup in getRTK is not consulted here.
              config.put("rtk", runtimeKey);
          }
      }

      // if this is a config style url, add the DriverConfigOnly property
      if(configUrl)
        config.put("DriverConfigOnly".toLowerCase(), "true");

      // build an instance of the connection configuration using the properties
      Configuration xConfig = ConfigurationFactory.getInstance().get( "JDBC Driver", connectionString, config );

      // build the connection
      TeradataConnection conn = new TeradataConnection(xConfig);

      // The connection receives newProps, the normalized caller properties, not config. Values
      // that came only from the URL are not in it. newProps is also empty when the caller block
      // above was skipped.
      conn.setDriver(this, newProps);
      // The original URL is stored with its original case and alias prefix intact.
      conn.setUrl(url);

      // log the given connection properties
      if(xConfig.getLogger() != null){

        // propvalues holds both the caller's values and the URL values, with URL values
        // overwriting. The log therefore shows what was used, not what the caller passed.
        Enumeration<String> ks = propvalues.keys();

        while(ks.hasMoreElements()){

          String sk = ks.nextElement();
          //Hide secure properties from connection string logging
          if(xConfig.isSecret(sk))
            continue;
          Object value = propvalues.get(sk);
          // A property whose value is null is logged as an empty string rather than being skipped.
          String s = value == null ? "" : DriverUtil.toText(value);
          //Hide password from connection string logging in "other" connection string property
          if(sk != null & sk.equalsIgnoreCase("other"))
            s = xConfig.maskSecrets(s);

          xConfig.log(2, LogCategory.d, "Connection Property: {0} = {1}", sk, DriverUtil.toLogValue(sk,s,byb.c()));
        }
      }

      // return the connection
      return conn;
    } catch (Exception ex) {
      // Only the message of the original exception is passed on to the rethrown one.
      throw ConnectionStringUtil.createException(ex.getMessage());
    }
  }

  /*
   * Retrieves the driver's major version.
   */
  public int getMajorVersion() {
    // The major and minor versions must match the driver release; together they report 23.0.
    return 23;
  }

  /*
   * Retrieves the driver's minor version.
   */
  public int getMinorVersion() {
    return 0;
  }

  /*
   * Gets information about the possible properties for this driver.
   */
  public DriverPropertyInfo[] getPropertyInfo(String url, Properties info) throws SQLException {
    // A null info is treated as no caller properties, so every getProperty below falls back to its
    // default.
    if(info==null)
      info = new Properties();

    // extract the connection string from the url.
    String connectionString = "";

    // check if this is a properly formatted url.
    if(url.toLowerCase().startsWith("jdbc:cdata:teradata:") && (url.length() > "jdbc:cdata:teradata:".length()))
      // extract the connection string from the url.
      connectionString = url.substring("jdbc:cdata:teradata:".length());
    // check if this is a properly formatted url.
    else if(url.toLowerCase().startsWith("jdbc:teradata:") && (url.length() > "jdbc:teradata:".length()))
      // extract the connection string from the url.
      connectionString = url.substring("jdbc:teradata:".length());
    else
    {
      // also accept the url prefixed with one of the url aliases
      String urlLower = url.toLowerCase();

      // An alias URL returns here with that alias's definitions. Caller properties and the rest of
      // the URL are ignored on this path.
      for (int i = 1; i < urlAliases.length; i++) {
        String aliasUrl = urlAliases[i] + ":" + "jdbc:teradata:";
        String aliasCDataUrl = urlAliases[i] + ":" + "jdbc:cdata:teradata:";

        if (urlLower.startsWith(aliasUrl) || urlLower.startsWith(aliasCDataUrl)) {
          return buildPropertyInfo(PropertyDefinitions.forType(urlAliases[i]));
        }
      }
    }

    // properties parsed from the url
    Hashtable config = new Hashtable();

    // parse the connection string for urls with a known prefix
    if (url != null && (url.toLowerCase().startsWith("jdbc:teradata:") || url.toLowerCase().startsWith("jdbc:cdata:teradata:"))) {
        try {
        // preprocess the raw connection string
        connectionString = ConnectionStringUtil.prepare(connectionString);
        // convert the connection string to a hashtable
        config = ConnectionStringParser.parse(connectionString);
        } catch (Exception ex) {
        throw ConnectionStringUtil.createException(ex.getMessage());
        }
    }

    // index the parsed properties by name without spaces
    Hashtable props = new Hashtable();
    // Only entries parsed from the URL reach this map. With an alias URL or an unrecognized prefix
    // it stays empty, and every entry below comes from info or the defaults.
    Enumeration<String> en = config.keys();
    while(en.hasMoreElements()){
      String k = en.nextElement();
      // URL values are trimmed here in the same way connect trims them.
      String v = ((String)config.get(k)).trim();
      // Keys lose their spaces and their case, so an entry below reuses a parsed URL value whatever
      // case the URL wrote its name in.
      props.put(k.replace( " ", "" ).toLowerCase(), new PropertyEntry(k, v, false, null, null));
    }

    // Entries are added in the order written below, and that order is the order of the returned
    // array. URL properties with names not listed below are never returned.
    List<PropertyEntry> list = new ArrayList<PropertyEntry>();

    // add dataset properties for default config

    	  String strName1 = "";
    	  // These scratch variables are reassigned for every property. Every block must set all of
    	  // them before use, or it would carry over the previous property's value.
    	  String strValue1 = "";
    	  String strDesc1 = "";
    	  String[] strChoices1 = null;

	  // add for generic dataset property
	  strName1 = "DataSource";
	  // get the value from the given properties
	  strValue1 = info.getProperty("datasource", "").toString();
	  //build the metadata
	  strDesc1 = "The Teradata server name or, equivalently, the DBC Name or TDPID.";
	  // Splitting an empty string gives one empty element, and the length check below turns that
	  // into null choices. A list holding exactly one real choice would also become null.
	  strChoices1 = "".split(",");
	  // Caller values are read with these plain lowercase keys. Unlike in connect, info keys are
	  // not normalized here, so "DataSource" in info is not seen. A non-String value also reads as
	  // the default, as Properties.getProperty works.
	  String strKey1 = strName1.toLowerCase();
	  PropertyEntry e1;
	  // When the URL gave this property, its entry is reused in place, so the URL value wins over
	  // the caller's value. Only the metadata is overwritten.
	  if(props.containsKey(strKey1)){
		  e1 = (PropertyEntry)props.get(strKey1);
		  e1.description = strDesc1;
		  e1.name = strName1;
		  // DataSource, AuthScheme, User, Password, Charset, ClientCharset, ColumnName and
		  // DisableAutoCommitInBatch are the entries marked required. All the others are optional.
		  e1.required = true;
		  e1.choices =  strChoices1.length == 1 ? null : strChoices1;
	  }else{
		  // The default passed to getProperty is what a tool shows when neither the URL nor the
		  // caller gave a value.
		  e1 = new PropertyEntry(strName1, strValue1, true, strDesc1, strChoices1.length == 1 ? null : strChoices1);
	  }
	  // store the dataset property definition
	  list.add(e1);

	  // add for generic dataset property
	  strName1 = "AuthScheme";
	  // get the value from the given properties
	  strValue1 = info.getProperty("authscheme", "TD2").toString();
	  //build the metadata
	  strDesc1 = "Specifies the Logon Mechanism, which determines the connection's authentication and encryption capabilities.";
	  // Two values split out of this string, so the choices are kept: TD2 and LDAP.
	  strChoices1 = "TD2,LDAP".split(",");
	  String strKey2 = strName1.toLowerCase();
	  if(props.containsKey(strKey2)){
		  e1 = (PropertyEntry)props.get(strKey2);
		  e1.description = strDesc1;
		  e1.name = strName1;
		  e1.required = true;
		  e1.choices =  strChoices1.length == 1 ? null : strChoices1;
	  }else{
		  e1 = new PropertyEntry(strName1, strValue1, true, strDesc1, strChoices1.length == 1 ? null : strChoices1);
	  }
	  // store the dataset property definition
	  list.add(e1);

	  // add for generic dataset property
	  strName1 = "User";
	  // get the value from the given properties
	  strValue1 = info.getProperty("user", "").toString();
	  //build the metadata
	  strDesc1 = "The Teradata user account used to authenticate.";
	  strChoices1 = "".split(",");
	  String strKey3 = strName1.toLowerCase();
	  if(props.containsKey(strKey3)){
		  e1 = (PropertyEntry)props.get(strKey3);
		  e1.description = strDesc1;
		  e1.name = strName1;
		  e1.required = true;
		  e1.choices =  strChoices1.length == 1 ? null : strChoices1;
	  }else{
		  e1 = new PropertyEntry(strName1, strValue1, true, strDesc1, strChoices1.length == 1 ? null : strChoices1);
	  }
	  // store the dataset property definition
	  list.add(e1);

	  // add for generic dataset property
	  strName1 = "Password";
	  // get the value from the given properties
	  strValue1 = info.getProperty("password", "").toString();
	  //build the metadata
	  strDesc1 = "The password used to authenticate the user.";
	  strChoices1 = "".split(",");
	  String strKey4 = strName1.toLowerCase();
	  if(props.containsKey(strKey4)){
		  e1 = (PropertyEntry)props.get(strKey4);
		  e1.description = strDesc1;
		  e1.name = strName1;
		  e1.required = true;
		  e1.choices =  strChoices1.length == 1 ? null : strChoices1;
	  }else{
		  e1 = new PropertyEntry(strName1, strValue1, true, strDesc1, strChoices1.length == 1 ? null : strChoices1);
	  }
	  // store the dataset property definition
	  list.add(e1);

	  // add for generic dataset property
	  strName1 = "Database";
	  // get the value from the given properties
	  strValue1 = info.getProperty("database", "").toString();
	  //build the metadata
	  strDesc1 = "The database selected as the default database when a Teradata connection is opened.";
	  strChoices1 = "".split(",");
	  String strKey5 = strName1.toLowerCase();
	  if(props.containsKey(strKey5)){
		  e1 = (PropertyEntry)props.get(strKey5);
		  e1.description = strDesc1;
		  e1.name = strName1;
		  e1.required = false;
		  e1.choices =  strChoices1.length == 1 ? null : strChoices1;
	  }else{
		  e1 = new PropertyEntry(strName1, strValue1, false, strDesc1, strChoices1.length == 1 ? null : strChoices1);
	  }
	  // store the dataset property definition
	  list.add(e1);

	  // add for generic dataset property
	  strName1 = "Port";
	  // get the value from the given properties
	  strValue1 = info.getProperty("port", "1025").toString();
	  //build the metadata
	  strDesc1 = "Connects to the Teradata Database on the TCP/IP port specified. The default Teradata Database port is 1025.";
	  strChoices1 = "".split(",");
	  String strKey6 = strName1.toLowerCase();
	  if(props.containsKey(strKey6)){
		  e1 = (PropertyEntry)props.get(strKey6);
		  e1.description = strDesc1;
		  e1.name = strName1;
		  e1.required = false;
		  e1.choices =  strChoices1.length == 1 ? null : strChoices1;
	  }else{
		  e1 = new PropertyEntry(strName1, strValue1, false, strDesc1, strChoices1.length == 1 ? null : strChoices1);
	  }
	  // store the dataset property definition
	  list.add(e1);

	  // add for generic dataset property
	  strName1 = "Account";
	  // get the value from the given properties
	  strValue1 = info.getProperty("account", "").toString();
	  //build the metadata
	  strDesc1 = "Specifies an account string to override the default account string defined for the Teradata Database user.";
	  strChoices1 = "".split(",");
	  String strKey7 = strName1.toLowerCase();
	  if(props.containsKey(strKey7)){
		  e1 = (PropertyEntry)props.get(strKey7);
		  e1.description = strDesc1;
		  e1.name = strName1;
		  e1.required = false;
		  e1.choices =  strChoices1.length == 1 ? null : strChoices1;
	  }else{
		  e1 = new PropertyEntry(strName1, strValue1, false, strDesc1, strChoices1.length == 1 ? null : strChoices1);
	  }
	  // store the dataset property definition
	  list.add(e1);

	  // add for generic dataset property
	  strName1 = "Browser";
	  // get the value from the given properties
	  strValue1 = info.getProperty("browser", "").toString();
	  //build the metadata
	  strDesc1 = "Specifies a command to override the default command to open the browser for Browser Authentication, which is chosen with the LOGMECH=BROWSER connection parameter.";
	  strChoices1 = "".split(",");
	  String strKey8 = strName1.toLowerCase();
	  if(props.containsKey(strKey8)){
		  e1 = (PropertyEntry)props.get(strKey8);
		  e1.description = strDesc1;
		  e1.name = strName1;
		  e1.required = false;
		  e1.choices =  strChoices1.length == 1 ? null : strChoices1;
	  }else{
		  e1 = new PropertyEntry(strName1, strValue1, false, strDesc1, strChoices1.length == 1 ? null : strChoices1);
	  }
	  // store the dataset property definition
	  list.add(e1);

	  // add for generic dataset property
	  strName1 = "BrowserTimeout";
	  // get the value from the given properties
	  strValue1 = info.getProperty("browsertimeout", "").toString();
	  //build the metadata
	  strDesc1 = "Specifies the number of seconds that the Teradata JDBC Driver will wait for Browser Authentication to complete.";
	  strChoices1 = "".split(",");
	  String strKey9 = strName1.toLowerCase();
	  if(props.containsKey(strKey9)){
		  e1 = (PropertyEntry)props.get(strKey9);
		  e1.description = strDesc1;
		  e1.name = strName1;
		  e1.required = false;
		  e1.choices =  strChoices1.length == 1 ? null : strChoices1;
	  }else{
		  e1 = new PropertyEntry(strName1, strValue1, false, strDesc1, strChoices1.length == 1 ? null : strChoices1);
	  }
	  // store the dataset property definition
	  list.add(e1);

	  // add for generic dataset property
	  strName1 = "NewPassword";
	  // get the value from the given properties
	  strValue1 = info.getProperty("newpassword", "").toString();
	  //build the metadata
	  strDesc1 = "This connection parameter enables an application to change an expired password automatically.";
	  strChoices1 = "".split(",");
	  String strKey10 = strName1.toLowerCase();
	  if(props.containsKey(strKey10)){
		  e1 = (PropertyEntry)props.get(strKey10);
		  e1.description = strDesc1;
		  e1.name = strName1;
		  e1.required = false;
		  e1.choices =  strChoices1.length == 1 ? null : strChoices1;
	  }else{
		  e1 = new PropertyEntry(strName1, strValue1, false, strDesc1, strChoices1.length == 1 ? null : strChoices1);
	  }
	  // store the dataset property definition
	  list.add(e1);

	  // add for generic dataset property
	  strName1 = "ConnectFailureTTL";
	  // get the value from the given properties
	  strValue1 = info.getProperty("connectfailurettl", "").toString();
	  //build the metadata
	  strDesc1 = "This option enables the Sampleware ADO.NET Provider for Teradata remember the time of the last connection failure for each IP address/port combination. Also, the Sampleware ADO.NET Provider for Teradata skips connection attempts to that IP address/port during subsequent logins for the number of seconds specified by the Connect Failure time-to-live (CONNECTFAILURETTL) value.";
	  strChoices1 = "".split(",");
	  String strKey11 = strName1.toLowerCase();
	  if(props.containsKey(strKey11)){
		  e1 = (PropertyEntry)props.get(strKey11);
		  e1.description = strDesc1;
		  e1.name = strName1;
		  e1.required = false;
		  e1.choices =  strChoices1.length == 1 ? null : strChoices1;
	  }else{
		  e1 = new PropertyEntry(strName1, strValue1, false, strDesc1, strChoices1.length == 1 ? null : strChoices1);
	  }
	  // store the dataset property definition
	  list.add(e1);

	  // add for generic dataset property
	  strName1 = "ConnectFunction";
	  // get the value from the given properties
	  strValue1 = info.getProperty("connectfunction", "").toString();
	  //build the metadata
	  strDesc1 = "Specifies whether the Teradata Database should allocate a Logon Sequence Number (LSN) for this session or associate this session with an existing LSN.";
	  strChoices1 = "".split(",");
	  String strKey12 = strName1.toLowerCase();
	  if(props.containsKey(strKey12)){
		  e1 = (PropertyEntry)props.get(strKey12);
		  e1.description = strDesc1;
		  e1.name = strName1;
		  e1.required = false;
		  e1.choices =  strChoices1.length == 1 ? null : strChoices1;
	  }else{
		  e1 = new PropertyEntry(strName1, strValue1, false, strDesc1, strChoices1.length == 1 ? null : strChoices1);
	  }
	  // store the dataset property definition
	  list.add(e1);

	  // add for generic dataset property
	  strName1 = "FirewallType";
	  // get the value from the given properties
	  strValue1 = info.getProperty("firewalltype", "NONE").toString();
	  //build the metadata
	  strDesc1 = "The protocol used by a proxy-based firewall.";
	  // Four choices are offered. The default NONE is one of them and matches the default set in
	  // connect.
	  strChoices1 = "NONE,TUNNEL,SOCKS4,SOCKS5".split(",");
	  String strKey13 = strName1.toLowerCase();
	  if(props.containsKey(strKey13)){
		  e1 = (PropertyEntry)props.get(strKey13);
		  e1.description = strDesc1;
		  e1.name = strName1;
		  e1.required = false;
		  e1.choices =  strChoices1.length == 1 ? null : strChoices1;
	  }else{
		  e1 = new PropertyEntry(strName1, strValue1, false, strDesc1, strChoices1.length == 1 ? null : strChoices1);
	  }
	  // store the dataset property definition
	  list.add(e1);

	  // add for generic dataset property
	  strName1 = "FirewallServer";
	  // get the value from the given properties
	  strValue1 = info.getProperty("firewallserver", "").toString();
	  //build the metadata
	  strDesc1 = "The name or IP address of a proxy-based firewall.";
	  strChoices1 = "".split(",");
	  String strKey14 = strName1.toLowerCase();
	  if(props.containsKey(strKey14)){
		  e1 = (PropertyEntry)props.get(strKey14);
		  e1.description = strDesc1;
		  e1.name = strName1;
		  e1.required = false;
		  e1.choices =  strChoices1.length == 1 ? null : strChoices1;
	  }else{
		  e1 = new PropertyEntry(strName1, strValue1, false, strDesc1, strChoices1.length == 1 ? null : strChoices1);
	  }
	  // store the dataset property definition
	  list.add(e1);

	  // add for generic dataset property
	  strName1 = "FirewallPort";
	  // get the value from the given properties
	  strValue1 = info.getProperty("firewallport", "0").toString();
	  //build the metadata
	  strDesc1 = "The TCP port for a proxy-based firewall.";
	  strChoices1 = "".split(",");
	  String strKey15 = strName1.toLowerCase();
	  if(props.containsKey(strKey15)){
		  e1 = (PropertyEntry)props.get(strKey15);
		  e1.description = strDesc1;
		  e1.name = strName1;
		  e1.required = false;
		  e1.choices =  strChoices1.length == 1 ? null : strChoices1;
	  }else{
		  e1 = new PropertyEntry(strName1, strValue1, false, strDesc1, strChoices1.length == 1 ? null : strChoices1);
	  }
	  // store the dataset property definition
	  list.add(e1);

	  // add for generic dataset property
	  strName1 = "FirewallUser";
	  // get the value from the given properties
	  strValue1 = info.getProperty("firewalluser", "").toString();
	  //build the metadata
	  strDesc1 = "The user name to use to authenticate with a proxy-based firewall.";
	  strChoices1 = "".split(",");
	  String strKey16 = strName1.toLowerCase();
	  if(props.containsKey(strKey16)){
		  e1 = (PropertyEntry)props.get(strKey16);
		  e1.description = strDesc1;
		  e1.name = strName1;
		  e1.required = false;
		  e1.choices =  strChoices1.length == 1 ? null : strChoices1;
	  }else{
		  e1 = new PropertyEntry(strName1, strValue1, false, strDesc1, strChoices1.length == 1 ? null : strChoices1);
	  }
	  // store the dataset property definition
	  list.add(e1);

	  // add for generic dataset property
	  strName1 = "FirewallPassword";
	  // get the value from the given properties
	  strValue1 = info.getProperty("firewallpassword", "").toString();
	  //build the metadata
	  strDesc1 = "A password used to authenticate to a proxy-based firewall.";
	  strChoices1 = "".split(",");
	  String strKey17 = strName1.toLowerCase();
	  if(props.containsKey(strKey17)){
		  e1 = (PropertyEntry)props.get(strKey17);
		  e1.description = strDesc1;
		  e1.name = strName1;
		  e1.required = false;
		  e1.choices =  strChoices1.length == 1 ? null : strChoices1;
	  }else{
		  e1 = new PropertyEntry(strName1, strValue1, false, strDesc1, strChoices1.length == 1 ? null : strChoices1);
	  }
	  // store the dataset property definition
	  list.add(e1);

	  // add for generic dataset property
	  strName1 = "Logfile";
	  // get the value from the given properties
	  strValue1 = info.getProperty("logfile", "").toString();
	  //build the metadata
	  strDesc1 = "A filepath which designates the name and location of the log file.";
	  strChoices1 = "".split(",");
	  String strKey18 = strName1.toLowerCase();
	  if(props.containsKey(strKey18)){
		  e1 = (PropertyEntry)props.get(strKey18);
		  e1.description = strDesc1;
		  e1.name = strName1;
		  e1.required = false;
		  e1.choices =  strChoices1.length == 1 ? null : strChoices1;
	  }else{
		  e1 = new PropertyEntry(strName1, strValue1, false, strDesc1, strChoices1.length == 1 ? null : strChoices1);
	  }
	  // store the dataset property definition
	  list.add(e1);

	  // add for generic dataset property
	  strName1 = "Log";
	  // get the value from the given properties
	  strValue1 = info.getProperty("log", "").toString();
	  //build the metadata
	  strDesc1 = "Specifies the logging level (verbosity) for a connection. Logging is always enabled. The logging levels are listed in order from terse to verbose.";
	  strChoices1 = "".split(",");
	  String strKey19 = strName1.toLowerCase();
	  if(props.containsKey(strKey19)){
		  e1 = (PropertyEntry)props.get(strKey19);
		  e1.description = strDesc1;
		  e1.name = strName1;
		  e1.required = false;
		  e1.choices =  strChoices1.length == 1 ? null : strChoices1;
	  }else{
		  e1 = new PropertyEntry(strName1, strValue1, false, strDesc1, strChoices1.length == 1 ? null : strChoices1);
	  }
	  // store the dataset property definition
	  list.add(e1);

	  // add for generic dataset property
	  strName1 = "Verbosity";
	  // get the value from the given properties
	  strValue1 = info.getProperty("verbosity", "1").toString();
	  //build the metadata
	  strDesc1 = "The verbosity level that determines the amount of detail included in the log file.";
	  strChoices1 = "".split(",");
	  String strKey20 = strName1.toLowerCase();
	  if(props.containsKey(strKey20)){
		  e1 = (PropertyEntry)props.get(strKey20);
		  e1.description = strDesc1;
		  e1.name = strName1;
		  e1.required = false;
		  e1.choices =  strChoices1.length == 1 ? null : strChoices1;
	  }else{
		  e1 = new PropertyEntry(strName1, strValue1, false, strDesc1, strChoices1.length == 1 ? null : strChoices1);
	  }
	  // store the dataset property definition
	  list.add(e1);

	  // add for generic dataset property
	  strName1 = "LogModules";
	  // get the value from the given properties
	  strValue1 = info.getProperty("logmodules", "").toString();
	  //build the metadata
	  strDesc1 = "Core modules to be included in the log file.";
	  strChoices1 = "".split(",");
	  String strKey21 = strName1.toLowerCase();
	  if(props.containsKey(strKey21)){
		  e1 = (PropertyEntry)props.get(strKey21);
		  e1.description = strDesc1;
		  e1.name = strName1;
		  e1.required = false;
		  e1.choices =  strChoices1.length == 1 ? null : strChoices1;
	  }else{
		  e1 = new PropertyEntry(strName1, strValue1, false, strDesc1, strChoices1.length == 1 ? null : strChoices1);
	  }
	  // store the dataset property definition
	  list.add(e1);

	  // add for generic dataset property
	  strName1 = "MaxLogFileSize";
	  // get the value from the given properties
	  strValue1 = info.getProperty("maxlogfilesize", "100MB").toString();
	  //build the metadata
	  strDesc1 = "A string specifying the maximum size in bytes for a log file (for example, 10 MB).";
	  strChoices1 = "".split(",");
	  String strKey22 = strName1.toLowerCase();
	  if(props.containsKey(strKey22)){
		  e1 = (PropertyEntry)props.get(strKey22);
		  e1.description = strDesc1;
		  e1.name = strName1;
		  e1.required = false;
		  e1.choices =  strChoices1.length == 1 ? null : strChoices1;
	  }else{
		  e1 = new PropertyEntry(strName1, strValue1, false, strDesc1, strChoices1.length == 1 ? null : strChoices1);
	  }
	  // store the dataset property definition
	  list.add(e1);

	  // add for generic dataset property
	  strName1 = "MaxLogFileCount";
	  // get the value from the given properties
	  strValue1 = info.getProperty("maxlogfilecount", "-1").toString();
	  //build the metadata
	  strDesc1 = "A string specifying the maximum file count of log files.";
	  strChoices1 = "".split(",");
	  String strKey23 = strName1.toLowerCase();
	  if(props.containsKey(strKey23)){
		  e1 = (PropertyEntry)props.get(strKey23);
		  e1.description = strDesc1;
		  e1.name = strName1;
		  e1.required = false;
		  e1.choices =  strChoices1.length == 1 ? null : strChoices1;
	  }else{
		  e1 = new PropertyEntry(strName1, strValue1, false, strDesc1, strChoices1.length == 1 ? null : strChoices1);
	  }
	  // store the dataset property definition
	  list.add(e1);

	  // add for generic dataset property
	  strName1 = "Location";
	  // get the value from the given properties
	  strValue1 = info.getProperty("location", "%APPDATA%\\Sampleware\\Teradata Data Provider\\Schema").toString();
	  //build the metadata
	  strDesc1 = "A path to the directory that contains the schema files defining tables, views, and stored procedures.";
	  strChoices1 = "".split(",");
	  String strKey24 = strName1.toLowerCase();
	  if(props.containsKey(strKey24)){
		  e1 = (PropertyEntry)props.get(strKey24);
		  e1.description = strDesc1;
		  e1.name = strName1;
		  e1.required = false;
		  e1.choices =  strChoices1.length == 1 ? null : strChoices1;
	  }else{
		  e1 = new PropertyEntry(strName1, strValue1, false, strDesc1, strChoices1.length == 1 ? null : strChoices1);
	  }
	  // store the dataset property definition
	  list.add(e1);

	  // add for generic dataset property
	  strName1 = "BrowsableSchemas";
	  // get the value from the given properties
	  strValue1 = info.getProperty("browsableschemas", "").toString();
	  //build the metadata
	  strDesc1 = "This property restricts the schemas reported to a subset of the available schemas. For example, BrowsableSchemas=SchemaA,SchemaB,SchemaC.";
	  strChoices1 = "".split(",");
	  String strKey25 = strName1.toLowerCase();
	  if(props.containsKey(strKey25)){
		  e1 = (PropertyEntry)props.get(strKey25);
		  e1.description = strDesc1;
		  e1.name = strName1;
		  e1.required = false;
		  e1.choices =  strChoices1.length == 1 ? null : strChoices1;
	  }else{
		  e1 = new PropertyEntry(strName1, strValue1, false, strDesc1, strChoices1.length == 1 ? null : strChoices1);
	  }
	  // store the dataset property definition
	  list.add(e1);

	  // add for generic dataset property
	  strName1 = "Tables";
	  // get the value from the given properties
	  strValue1 = info.getProperty("tables", "").toString();
	  //build the metadata
	  strDesc1 = "This property restricts the tables reported to a subset of the available tables. For example, Tables=TableA,TableB,TableC.";
	  strChoices1 = "".split(",");
	  String strKey26 = strName1.toLowerCase();
	  if(props.containsKey(strKey26)){
		  e1 = (PropertyEntry)props.get(strKey26);
		  e1.description = strDesc1;
		  e1.name = strName1;
		  e1.required = false;
		  e1.choices =  strChoices1.length == 1 ? null : strChoices1;
	  }else{
		  e1 = new PropertyEntry(strName1, strValue1, false, strDesc1, strChoices1.length == 1 ? null : strChoices1);
	  }
	  // store the dataset property definition
	  list.add(e1);

	  // add for generic dataset property
	  strName1 = "Views";
	  // get the value from the given properties
	  strValue1 = info.getProperty("views", "").toString();
	  //build the metadata
	  strDesc1 = "Restricts the views reported to a subset of the available tables. For example, Views=ViewA,ViewB,ViewC.";
	  strChoices1 = "".split(",");
	  String strKey27 = strName1.toLowerCase();
	  if(props.containsKey(strKey27)){
		  e1 = (PropertyEntry)props.get(strKey27);
		  e1.description = strDesc1;
		  e1.name = strName1;
		  e1.required = false;
		  e1.choices =  strChoices1.length == 1 ? null : strChoices1;
	  }else{
		  e1 = new PropertyEntry(strName1, strValue1, false, strDesc1, strChoices1.length == 1 ? null : strChoices1);
	  }
	  // store the dataset property definition
	  list.add(e1);

	  // add for generic dataset property
	  strName1 = "AutoCache";
	  // get the value from the given properties
	  strValue1 = info.getProperty("autocache", "false").toString();
	  //build the metadata
	  strDesc1 = "Automatically caches the results of SELECT queries into a cache database specified by either CacheLocation or both of CacheConnection and CacheProvider .";
	  strChoices1 = "".split(",");
	  String strKey28 = strName1.toLowerCase();
	  if(props.containsKey(strKey28)){
		  e1 = (PropertyEntry)props.get(strKey28);
		  e1.description = strDesc1;
		  e1.name = strName1;
		  e1.required = false;
		  e1.choices =  strChoices1.length == 1 ? null : strChoices1;
	  }else{
		  e1 = new PropertyEntry(strName1, strValue1, false, strDesc1, strChoices1.length == 1 ? null : strChoices1);
	  }
	  // store the dataset property definition
	  list.add(e1);

	  // add for generic dataset property
	  strName1 = "CacheDriver";
	  // get the value from the given properties
	  strValue1 = info.getProperty("cachedriver", "").toString();
	  //build the metadata
	  strDesc1 = "The database driver used to cache data.";
	  strChoices1 = "".split(",");
	  String strKey29 = strName1.toLowerCase();
	  if(props.containsKey(strKey29)){
		  e1 = (PropertyEntry)props.get(strKey29);
		  e1.description = strDesc1;
		  e1.name = strName1;
		  e1.required = false;
		  e1.choices =  strChoices1.length == 1 ? null : strChoices1;
	  }else{
		  e1 = new PropertyEntry(strName1, strValue1, false, strDesc1, strChoices1.length == 1 ? null : strChoices1);
	  }
	  // store the dataset property definition
	  list.add(e1);

	  // add for generic dataset property
	  strName1 = "CacheConnection";
	  // get the value from the given properties
	  strValue1 = info.getProperty("cacheconnection", "").toString();
	  //build the metadata
	  strDesc1 = "The connection string for the cache database. This property is always used in conjunction with CacheProvider . Setting both properties will override the value set for CacheLocation for caching data.";
	  strChoices1 = "".split(",");
	  String strKey30 = strName1.toLowerCase();
	  if(props.containsKey(strKey30)){
		  e1 = (PropertyEntry)props.get(strKey30);
		  e1.description = strDesc1;
		  e1.name = strName1;
		  e1.required = false;
		  e1.choices =  strChoices1.length == 1 ? null : strChoices1;
	  }else{
		  e1 = new PropertyEntry(strName1, strValue1, false, strDesc1, strChoices1.length == 1 ? null : strChoices1);
	  }
	  // store the dataset property definition
	  list.add(e1);

	  // add for generic dataset property
	  strName1 = "CacheLocation";
	  // get the value from the given properties
	  strValue1 = info.getProperty("cachelocation", "%APPDATA%\\Sampleware\\Teradata Data Provider").toString();
	  //build the metadata
	  strDesc1 = "Specifies the path to the cache when caching to a file.";
	  strChoices1 = "".split(",");
	  String strKey31 = strName1.toLowerCase();
	  if(props.containsKey(strKey31)){
		  e1 = (PropertyEntry)props.get(strKey31);
		  e1.description = strDesc1;
		  e1.name = strName1;
		  e1.required = false;
		  e1.choices =  strChoices1.length == 1 ? null : strChoices1;
	  }else{
		  e1 = new PropertyEntry(strName1, strValue1, false, strDesc1, strChoices1.length == 1 ? null : strChoices1);
	  }
	  // store the dataset property definition
	  list.add(e1);

	  // add for generic dataset property
	  strName1 = "CacheTolerance";
	  // get the value from the given properties
	  strValue1 = info.getProperty("cachetolerance", "600").toString();
	  //build the metadata
	  strDesc1 = "The tolerance for stale data in the cache specified in seconds when using AutoCache .";
	  strChoices1 = "".split(",");
	  String strKey32 = strName1.toLowerCase();
	  if(props.containsKey(strKey32)){
		  e1 = (PropertyEntry)props.get(strKey32);
		  e1.description = strDesc1;
		  e1.name = strName1;
		  e1.required = false;
		  e1.choices =  strChoices1.length == 1 ? null : strChoices1;
	  }else{
		  e1 = new PropertyEntry(strName1, strValue1, false, strDesc1, strChoices1.length == 1 ? null : strChoices1);
	  }
	  // store the dataset property definition
	  list.add(e1);

	  // add for generic dataset property
	  strName1 = "Offline";
	  // get the value from the given properties
	  strValue1 = info.getProperty("offline", "false").toString();
	  //build the metadata
	  strDesc1 = "Use offline mode to get the data from the cache instead of the live source.";
	  strChoices1 = "".split(",");
	  String strKey33 = strName1.toLowerCase();
	  if(props.containsKey(strKey33)){
		  e1 = (PropertyEntry)props.get(strKey33);
		  e1.description = strDesc1;
		  e1.name = strName1;
		  e1.required = false;
		  e1.choices =  strChoices1.length == 1 ? null : strChoices1;
	  }else{
		  e1 = new PropertyEntry(strName1, strValue1, false, strDesc1, strChoices1.length == 1 ? null : strChoices1);
	  }
	  // store the dataset property definition
	  list.add(e1);

	  // add for generic dataset property
	  strName1 = "CacheMetadata";
	  // get the value from the given properties
	  strValue1 = info.getProperty("cachemetadata", "false").toString();
	  //build the metadata
	  strDesc1 = "This property determines whether or not to cache the table metadata to a file store.";
	  strChoices1 = "".split(",");
	  String strKey34 = strName1.toLowerCase();
	  if(props.containsKey(strKey34)){
		  e1 = (PropertyEntry)props.get(strKey34);
		  e1.description = strDesc1;
		  e1.name = strName1;
		  e1.required = false;
		  e1.choices =  strChoices1.length == 1 ? null : strChoices1;
	  }else{
		  e1 = new PropertyEntry(strName1, strValue1, false, strDesc1, strChoices1.length == 1 ? null : strChoices1);
	  }
	  // store the dataset property definition
	  list.add(e1);

	  // add for generic dataset property
	  strName1 = "BatchSize";
	  // get the value from the given properties
	  strValue1 = info.getProperty("batchsize", "0").toString();
	  //build the metadata
	  strDesc1 = "The maximum size of each batch operation to submit.";
	  strChoices1 = "".split(",");
	  String strKey35 = strName1.toLowerCase();
	  if(props.containsKey(strKey35)){
		  e1 = (PropertyEntry)props.get(strKey35);
		  e1.description = strDesc1;
		  e1.name = strName1;
		  e1.required = false;
		  e1.choices =  strChoices1.length == 1 ? null : strChoices1;
	  }else{
		  e1 = new PropertyEntry(strName1, strValue1, false, strDesc1, strChoices1.length == 1 ? null : strChoices1);
	  }
	  // store the dataset property definition
	  list.add(e1);

	  // add for generic dataset property
	  strName1 = "Charset";
	  // get the value from the given properties
	  strValue1 = info.getProperty("charset", "ASCII").toString();
	  //build the metadata
	  strDesc1 = "Specifies the session character set for encoding and decoding character data transferred to and from the Teradata Database. The default value is ASCII.";
	  strChoices1 = "".split(",");
	  String strKey36 = strName1.toLowerCase();
	  if(props.containsKey(strKey36)){
		  e1 = (PropertyEntry)props.get(strKey36);
		  e1.description = strDesc1;
		  e1.name = strName1;
		  e1.required = true;
		  e1.choices =  strChoices1.length == 1 ? null : strChoices1;
	  }else{
		  e1 = new PropertyEntry(strName1, strValue1, true, strDesc1, strChoices1.length == 1 ? null : strChoices1);
	  }
	  // store the dataset property definition
	  list.add(e1);

	  // add for generic dataset property
	  strName1 = "ClientCharset";
	  // get the value from the given properties
	  strValue1 = info.getProperty("clientcharset", "").toString();
	  //build the metadata
	  strDesc1 = "Specifies the Java character set for encoding and decoding character data transferred to and from the Teradata Database.";
	  strChoices1 = "".split(",");
	  String strKey37 = strName1.toLowerCase();
	  if(props.containsKey(strKey37)){
		  e1 = (PropertyEntry)props.get(strKey37);
		  e1.description = strDesc1;
		  e1.name = strName1;
		  e1.required = true;
		  e1.choices =  strChoices1.length == 1 ? null : strChoices1;
	  }else{
		  e1 = new PropertyEntry(strName1, strValue1, true, strDesc1, strChoices1.length == 1 ? null : strChoices1);
	  }
	  // store the dataset property definition
	  list.add(e1);

	  // add for generic dataset property
	  strName1 = "ColumnName";
	  // get the value from the given properties
	  strValue1 = info.getProperty("columnname", "OFF").toString();
	  //build the metadata
	  strDesc1 = "Controls the behavior of the ResultSetMetaData getColumnName and getColumnLabel methods.";
	  // The default OFF is one of the two choices, so a tool can preselect it.
	  strChoices1 = "OFF,ON".split(",");
	  String strKey38 = strName1.toLowerCase();
	  if(props.containsKey(strKey38)){
		  e1 = (PropertyEntry)props.get(strKey38);
		  e1.description = strDesc1;
		  e1.name = strName1;
		  e1.required = true;
		  e1.choices =  strChoices1.length == 1 ? null : strChoices1;
	  }else{
		  e1 = new PropertyEntry(strName1, strValue1, true, strDesc1, strChoices1.length == 1 ? null : strChoices1);
	  }
	  // store the dataset property definition
	  list.add(e1);

	  // add for generic dataset property
	  strName1 = "ConnectionLifeTime";
	  // get the value from the given properties
	  strValue1 = info.getProperty("connectionlifetime", "0").toString();
	  //build the metadata
	  strDesc1 = "The maximum lifetime of a connection in seconds. Once the time has elapsed, the connection object is disposed.";
	  strChoices1 = "".split(",");
	  String strKey39 = strName1.toLowerCase();
	  if(props.containsKey(strKey39)){
		  e1 = (PropertyEntry)props.get(strKey39);
		  e1.description = strDesc1;
		  e1.name = strName1;
		  e1.required = false;
		  e1.choices =  strChoices1.length == 1 ? null : strChoices1;
	  }else{
		  e1 = new PropertyEntry(strName1, strValue1, false, strDesc1, strChoices1.length == 1 ? null : strChoices1);
	  }
	  // store the dataset property definition
	  list.add(e1);

	  // add for generic dataset property
	  strName1 = "ConnectOnOpen";
	  // get the value from the given properties
	  strValue1 = info.getProperty("connectonopen", "false").toString();
	  //build the metadata
	  strDesc1 = "This property specifies whether to connect to the Teradata when the connection is opened.";
	  strChoices1 = "".split(",");
	  String strKey40 = strName1.toLowerCase();
	  if(props.containsKey(strKey40)){
		  e1 = (PropertyEntry)props.get(strKey40);
		  e1.description = strDesc1;
		  e1.name = strName1;
		  e1.required = false;
		  e1.choices =  strChoices1.length == 1 ? null : strChoices1;
	  }else{
		  e1 = new PropertyEntry(strName1, strValue1, false, strDesc1, strChoices1.length == 1 ? null : strChoices1);
	  }
	  // store the dataset property definition
	  list.add(e1);

	  // add for generic dataset property
	  strName1 = "Cop";
	  // get the value from the given properties
	  strValue1 = info.getProperty("cop", "").toString();
	  //build the metadata
	  strDesc1 = "Specifies whether COP Discovery is performed.";
	  strChoices1 = "".split(",");
	  String strKey41 = strName1.toLowerCase();
	  if(props.containsKey(strKey41)){
		  e1 = (PropertyEntry)props.get(strKey41);
		  e1.description = strDesc1;
		  e1.name = strName1;
		  e1.required = false;
		  e1.choices =  strChoices1.length == 1 ? null : strChoices1;
	  }else{
		  e1 = new PropertyEntry(strName1, strValue1, false, strDesc1, strChoices1.length == 1 ? null : strChoices1);
	  }
	  // store the dataset property definition
	  list.add(e1);

	  // add for generic dataset property
	  strName1 = "CopLast";
	  // get the value from the given properties
	  strValue1 = info.getProperty("coplast", "").toString();
	  //build the metadata
	  strDesc1 = "Specifies how COP Discovery determines the last COP hostname.";
	  strChoices1 = "".split(",");
	  String strKey42 = strName1.toLowerCase();
	  if(props.containsKey(strKey42)){
		  e1 = (PropertyEntry)props.get(strKey42);
		  e1.description = strDesc1;
		  e1.name = strName1;
		  e1.required = false;
		  e1.choices =  strChoices1.length == 1 ? null : strChoices1;
	  }else{
		  e1 = new PropertyEntry(strName1, strValue1, false, strDesc1, strChoices1.length == 1 ? null : strChoices1);
	  }
	  // store the dataset property definition
	  list.add(e1);

	  // add for generic dataset property
	  strName1 = "Ddstats";
	  // get the value from the given properties
	  strValue1 = info.getProperty("ddstats", "").toString();
	  //build the metadata
	  strDesc1 = "Specify the value for DDSTATS.";
	  strChoices1 = "".split(",");
	  String strKey43 = strName1.toLowerCase();
	  if(props.containsKey(strKey43)){
		  e1 = (PropertyEntry)props.get(strKey43);
		  e1.description = strDesc1;
		  e1.name = strName1;
		  e1.required = false;
		  e1.choices =  strChoices1.length == 1 ? null : strChoices1;
	  }else{
		  e1 = new PropertyEntry(strName1, strValue1, false, strDesc1, strChoices1.length == 1 ? null : strChoices1);
	  }
	  // store the dataset property definition
	  list.add(e1);

	  // add for generic dataset property
	  strName1 = "DisableAutoCommitInBatch";
	  // get the value from the given properties
	  strValue1 = info.getProperty("disableautocommitinbatch", "False").toString();
	  //build the metadata
	  strDesc1 = "Specifies whether or not disable the autocommit when executing the batch operation.";
	  strChoices1 = "".split(",");
	  String strKey44 = strName1.toLowerCase();
	  if(props.containsKey(strKey44)){
		  e1 = (PropertyEntry)props.get(strKey44);
		  e1.description = strDesc1;
		  e1.name = strName1;
		  e1.required = true;
		  e1.choices =  strChoices1.length == 1 ? null : strChoices1;
	  }else{
		  e1 = new PropertyEntry(strName1, strValue1, true, strDesc1, strChoices1.length == 1 ? null : strChoices1);
	  }
	  // store the dataset property definition
	  list.add(e1);

	  // add for generic dataset property
	  strName1 = "EncryptData";
	  // get the value from the given properties
	  strValue1 = info.getProperty("encryptdata", "").toString();
	  //build the metadata
	  strDesc1 = "Specify the EncryptData value, ON or OFF.";
	  strChoices1 = "".split(",");
	  String strKey45 = strName1.toLowerCase();
	  if(props.containsKey(strKey45)){
		  e1 = (PropertyEntry)props.get(strKey45);
		  e1.description = strDesc1;
		  e1.name = strName1;
		  e1.required = false;
		  e1.choices =  strChoices1.length == 1 ? null : strChoices1;
	  }else{
		  e1 = new PropertyEntry(strName1, strValue1, false, strDesc1, strChoices1.length == 1 ? null : strChoices1);
	  }
	  // store the dataset property definition
	  list.add(e1);

	  // add for generic dataset property
	  strName1 = "ErrorQueryCount";
	  // get the value from the given properties
	  strValue1 = info.getProperty("errorquerycount", "").toString();
	  //build the metadata
	  strDesc1 = "Specifies the maximum number of times that JDBC FastLoad will attempt to query FastLoad Error Table 1 after a JDBC FastLoad operation.";
	  strChoices1 = "".split(",");
	  String strKey46 = strName1.toLowerCase();
	  if(props.containsKey(strKey46)){
		  e1 = (PropertyEntry)props.get(strKey46);
		  e1.description = strDesc1;
		  e1.name = strName1;
		  e1.required = false;
		  e1.choices =  strChoices1.length == 1 ? null : strChoices1;
	  }else{
		  e1 = new PropertyEntry(strName1, strValue1, false, strDesc1, strChoices1.length == 1 ? null : strChoices1);
	  }
	  // store the dataset property definition
	  list.add(e1);

	  // add for generic dataset property
	  strName1 = "ErrorQueryInterval";
	  // get the value from the given properties
	  strValue1 = info.getProperty("errorqueryinterval", "").toString();
	  //build the metadata
	  strDesc1 = "Specifies the number of milliseconds that JDBC FastLoad will wait in between attempts to query FastLoad Error Table 1 after a JDBC FastLoad operation.";
	  strChoices1 = "".split(",");
	  String strKey47 = strName1.toLowerCase();
	  if(props.containsKey(strKey47)){
		  e1 = (PropertyEntry)props.get(strKey47);
		  e1.description = strDesc1;
		  e1.name = strName1;
		  e1.required = false;
		  e1.choices =  strChoices1.length == 1 ? null : strChoices1;
	  }else{
		  e1 = new PropertyEntry(strName1, strValue1, false, strDesc1, strChoices1.length == 1 ? null : strChoices1);
	  }
	  // store the dataset property definition
	  list.add(e1);

	  // add for generic dataset property
	  strName1 = "ErrorTable1Suffix";
	  // get the value from the given properties
	  strValue1 = info.getProperty("errortable1suffix", "").toString();
	  //build the metadata
	  strDesc1 = "Specifies the suffix for the name of FastLoad Error Table 1 created by JDBC FastLoad and JDBC FastLoad CSV.";
	  strChoices1 = "".split(",");
	  String strKey48 = strName1.toLowerCase();
	  if(props.containsKey(strKey48)){
		  e1 = (PropertyEntry)props.get(strKey48);
		  e1.description = strDesc1;
		  e1.name = strName1;
		  e1.required = false;
		  e1.choices =  strChoices1.length == 1 ? null : strChoices1;
	  }else{
		  e1 = new PropertyEntry(strName1, strValue1, false, strDesc1, strChoices1.length == 1 ? null : strChoices1);
	  }
	  // store the dataset property definition
	  list.add(e1);

	  // add for generic dataset property
	  strName1 = "ErrorTable2Suffix";
	  // get the value from the given properties
	  strValue1 = info.getProperty("errortable2suffix", "").toString();
	  //build the metadata
	  strDesc1 = "Specifies the suffix for the name of FastLoad Error Table 2 created by JDBC FastLoad and JDBC FastLoad CSV.";
	  strChoices1 = "".split(",");
	  String strKey49 = strName1.toLowerCase();
	  if(props.containsKey(strKey49)){
		  e1 = (PropertyEntry)props.get(strKey49);
		  e1.description = strDesc1;
		  e1.name = strName1;
		  e1.required = false;
		  e1.choices =  strChoices1.length == 1 ? null : strChoices1;
	  }else{
		  e1 = new PropertyEntry(strName1, strValue1, false, strDesc1, strChoices1.length == 1 ? null : strChoices1);
	  }
	  // store the dataset property definition
	  list.add(e1);

	  // add for generic dataset property
	  strName1 = "ErrorTableDatabase";
	  // get the value from the given properties
	  strValue1 = info.getProperty("errortabledatabase", "").toString();
	  //build the metadata
	  strDesc1 = "Specifies the database name for the FastLoad error tables created by JDBC FastLoad and JDBC FastLoad CSV.";
	  strChoices1 = "".split(",");
	  String strKey50 = strName1.toLowerCase();
	  if(props.containsKey(strKey50)){
		  e1 = (PropertyEntry)props.get(strKey50);
		  e1.description = strDesc1;
		  e1.name = strName1;
		  e1.required = false;
		  e1.choices =  strChoices1.length == 1 ? null : strChoices1;
	  }else{
		  e1 = new PropertyEntry(strName1, strValue1, false, strDesc1, strChoices1.length == 1 ? null : strChoices1);
	  }
	  // store the dataset property definition
	  list.add(e1);

	  // add for generic dataset property
	  strName1 = "FieldSep";
	  // get the value from the given properties
	  strValue1 = info.getProperty("fieldsep", "").toString();
	  //build the metadata
	  strDesc1 = "Specifies a field separator for use with JDBC FastLoad CSV only. The default separator is ',' (comma).";
	  strChoices1 = "".split(",");
	  String strKey51 = strName1.toLowerCase();
	  if(props.containsKey(strKey51)){
		  e1 = (PropertyEntry)props.get(strKey51);
		  e1.description = strDesc1;
		  e1.name = strName1;
		  e1.required = false;
		  e1.choices =  strChoices1.length == 1 ? null : strChoices1;
	  }else{
		  e1 = new PropertyEntry(strName1, strValue1, false, strDesc1, strChoices1.length == 1 ? null : strChoices1);
	  }
	  // store the dataset property definition
	  list.add(e1);

	  // add for generic dataset property
	  strName1 = "FinalizeAutoClose";
	  // get the value from the given properties
	  strValue1 = info.getProperty("finalizeautoclose", "").toString();
	  //build the metadata
	  strDesc1 = "Specify the value for FinalizeAutoClose, ON or OFF.";
	  strChoices1 = "".split(",");
	  String strKey52 = strName1.toLowerCase();
	  if(props.containsKey(strKey52)){
		  e1 = (PropertyEntry)props.get(strKey52);
		  e1.description = strDesc1;
		  e1.name = strName1;
		  e1.required = false;
		  e1.choices =  strChoices1.length == 1 ? null : strChoices1;
	  }else{
		  e1 = new PropertyEntry(strName1, strValue1, false, strDesc1, strChoices1.length == 1 ? null : strChoices1);
	  }
	  // store the dataset property definition
	  list.add(e1);

	  // add for generic dataset property
	  strName1 = "GeturlCredentials";
	  // get the value from the given properties
	  strValue1 = info.getProperty("geturlcredentials", "").toString();
	  //build the metadata
	  strDesc1 = "Specify the value for GeturlCredentials, ON or OFF.";
	  strChoices1 = "".split(",");
	  String strKey53 = strName1.toLowerCase();
	  if(props.containsKey(strKey53)){
		  e1 = (PropertyEntry)props.get(strKey53);
		  e1.description = strDesc1;
		  e1.name = strName1;
		  e1.required = false;
		  e1.choices =  strChoices1.length == 1 ? null : strChoices1;
	  }else{
		  e1 = new PropertyEntry(strName1, strValue1, false, strDesc1, strChoices1.length == 1 ? null : strChoices1);
	  }
	  // store the dataset property definition
	  list.add(e1);

	  // add for generic dataset property
	  strName1 = "Govern";
	  // get the value from the given properties
	  strValue1 = info.getProperty("govern", "").toString();
	  //build the metadata
	  strDesc1 = "Specify the value for GOVERN, ON or OFF.";
	  strChoices1 = "".split(",");
	  String strKey54 = strName1.toLowerCase();
	  if(props.containsKey(strKey54)){
		  e1 = (PropertyEntry)props.get(strKey54);
		  e1.description = strDesc1;
		  e1.name = strName1;
		  e1.required = false;
		  e1.choices =  strChoices1.length == 1 ? null : strChoices1;
	  }else{
		  e1 = new PropertyEntry(strName1, strValue1, false, strDesc1, strChoices1.length == 1 ? null : strChoices1);
	  }
	  // store the dataset property definition
	  list.add(e1);

	  // add for generic dataset property
	  strName1 = "HttpsPort";
	  // get the value from the given properties
	  strValue1 = info.getProperty("httpsport", "").toString();
	  //build the metadata
	  strDesc1 = "Connects to the database on the Transmission Control Protocol/Internet Protocol (TCP/IP) port specified for HTTPS/TLS connections.";
	  strChoices1 = "".split(",");
	  String strKey55 = strName1.toLowerCase();
	  if(props.containsKey(strKey55)){
		  e1 = (PropertyEntry)props.get(strKey55);
		  e1.description = strDesc1;
		  e1.name = strName1;
		  e1.required = false;
		  e1.choices =  strChoices1.length == 1 ? null : strChoices1;
	  }else{
		  e1 = new PropertyEntry(strName1, strValue1, false, strDesc1, strChoices1.length == 1 ? null : strChoices1);
	  }
	  // store the dataset property definition
	  list.add(e1);

	  // add for generic dataset property
	  strName1 = "LiteralUnderscore";
	  // get the value from the given properties
	  strValue1 = info.getProperty("literalunderscore", "").toString();
	  //build the metadata
	  strDesc1 = "Automatically escape LIKE-predicate patterns in DatabaseMetaData calls, such as schemPattern and tableNamePattern.";
	  strChoices1 = "".split(",");
	  String strKey56 = strName1.toLowerCase();
	  if(props.containsKey(strKey56)){
		  e1 = (PropertyEntry)props.get(strKey56);
		  e1.description = strDesc1;
		  e1.name = strName1;
		  e1.required = false;
		  e1.choices =  strChoices1.length == 1 ? null : strChoices1;
	  }else{
		  e1 = new PropertyEntry(strName1, strValue1, false, strDesc1, strChoices1.length == 1 ? null : strChoices1);
	  }
	  // store the dataset property definition
	  list.add(e1);

	  // add for generic dataset property
	  strName1 = "LobSupport";
	  // get the value from the given properties
	  strValue1 = info.getProperty("lobsupport", "OFF").toString();
	  //build the metadata
	  strDesc1 = "Specify the value for LobSupport, ON or OFF.";
	  strChoices1 = "".split(",");
	  String strKey57 = strName1.toLowerCase();
	  if(props.containsKey(strKey57)){
		  e1 = (PropertyEntry)props.get(strKey57);
		  e1.description = strDesc1;
		  e1.name = strName1;
		  e1.required = false;
		  e1.choices =  strChoices1.length == 1 ? null : strChoices1;
	  }else{
		  e1 = new PropertyEntry(strName1, strValue1, false, strDesc1, strChoices1.length == 1 ? null : strChoices1);
	  }
	  // store the dataset property definition
	  list.add(e1);

	  // add for generic dataset property
	  strName1 = "LobTempTable";
	  // get the value from the given properties
	  strValue1 = info.getProperty("lobtemptable", "").toString();
	  //build the metadata
	  strDesc1 = "Specifies the name of a table with the following columns: id integer, bval blob, cval clob.";
	  strChoices1 = "".split(",");
	  String strKey58 = strName1.toLowerCase();
	  if(props.containsKey(strKey58)){
		  e1 = (PropertyEntry)props.get(strKey58);
		  e1.description = strDesc1;
		  e1.name = strName1;
		  e1.required = false;
		  e1.choices =  strChoices1.length == 1 ? null : strChoices1;
	  }else{
		  e1 = new PropertyEntry(strName1, strValue1, false, strDesc1, strChoices1.length == 1 ? null : strChoices1);
	  }
	  // store the dataset property definition
	  list.add(e1);

	  // add for generic dataset property
	  strName1 = "LogData";
	  // get the value from the given properties
	  strValue1 = info.getProperty("logdata", "").toString();
	  //build the metadata
	  strDesc1 = "Specifies additional data needed by a logon mechanism, such as a secure token, Distinguished Name, or a domain/realm name.";
	  strChoices1 = "".split(",");
	  String strKey59 = strName1.toLowerCase();
	  if(props.containsKey(strKey59)){
		  e1 = (PropertyEntry)props.get(strKey59);
		  e1.description = strDesc1;
		  e1.name = strName1;
		  e1.required = false;
		  e1.choices =  strChoices1.length == 1 ? null : strChoices1;
	  }else{
		  e1 = new PropertyEntry(strName1, strValue1, false, strDesc1, strChoices1.length == 1 ? null : strChoices1);
	  }
	  // store the dataset property definition
	  list.add(e1);

	  // add for generic dataset property
	  strName1 = "LogonSequenceNumber";
	  // get the value from the given properties
	  strValue1 = info.getProperty("logonsequencenumber", "").toString();
	  //build the metadata
	  strDesc1 = "Specifies an existing Logon Sequence Number (LSN) to associate this session with.";
	  strChoices1 = "".split(",");
	  String strKey60 = strName1.toLowerCase();
	  if(props.containsKey(strKey60)){
		  e1 = (PropertyEntry)props.get(strKey60);
		  e1.description = strDesc1;
		  e1.name = strName1;
		  e1.required = false;
		  e1.choices =  strChoices1.length == 1 ? null : strChoices1;
	  }else{
		  e1 = new PropertyEntry(strName1, strValue1, false, strDesc1, strChoices1.length == 1 ? null : strChoices1);
	  }
	  // store the dataset property definition
	  list.add(e1);

	  // add for generic dataset property
	  strName1 = "MaxMessageBody";
	  // get the value from the given properties
	  strValue1 = info.getProperty("maxmessagebody", "").toString();
	  //build the metadata
	  strDesc1 = "Specifies the maximum Response Message size in bytes.";
	  strChoices1 = "".split(",");
	  String strKey61 = strName1.toLowerCase();
	  if(props.containsKey(strKey61)){
		  e1 = (PropertyEntry)props.get(strKey61);
		  e1.description = strDesc1;
		  e1.name = strName1;
		  e1.required = false;
		  e1.choices =  strChoices1.length == 1 ? null : strChoices1;
	  }else{
		  e1 = new PropertyEntry(strName1, strValue1, false, strDesc1, strChoices1.length == 1 ? null : strChoices1);
	  }
	  // store the dataset property definition
	  list.add(e1);

	  // add for generic dataset property
	  strName1 = "MaxRows";
	  // get the value from the given properties
	  strValue1 = info.getProperty("maxrows", "-1").toString();
	  //build the metadata
	  strDesc1 = "Limits the number of rows returned when no aggregation or GROUP BY is used in the query. This takes precedence over LIMIT clauses.";
	  strChoices1 = "".split(",");
	  String strKey62 = strName1.toLowerCase();
	  if(props.containsKey(strKey62)){
		  e1 = (PropertyEntry)props.get(strKey62);
		  e1.description = strDesc1;
		  e1.name = strName1;
		  e1.required = false;
		  e1.choices =  strChoices1.length == 1 ? null : strChoices1;
	  }else{
		  e1 = new PropertyEntry(strName1, strValue1, false, strDesc1, strChoices1.length == 1 ? null : strChoices1);
	  }
	  // store the dataset property definition
	  list.add(e1);

	  // add for generic dataset property
	  strName1 = "MaybeNull";
	  // get the value from the given properties
	  strValue1 = info.getProperty("maybenull", "").toString();
	  //build the metadata
	  strDesc1 = "Controls the behavior of the ResultSetMetaData.isNullable method.";
	  strChoices1 = "".split(",");
	  String strKey63 = strName1.toLowerCase();
	  if(props.containsKey(strKey63)){
		  e1 = (PropertyEntry)props.get(strKey63);
		  e1.description = strDesc1;
		  e1.name = strName1;
		  e1.required = false;
		  e1.choices =  strChoices1.length == 1 ? null : strChoices1;
	  }else{
		  e1 = new PropertyEntry(strName1, strValue1, false, strDesc1, strChoices1.length == 1 ? null : strChoices1);
	  }
	  // store the dataset property definition
	  list.add(e1);

	  // add for generic dataset property
	  strName1 = "Other";
	  // get the value from the given properties
	  strValue1 = info.getProperty("other", "").toString();
	  //build the metadata
	  strDesc1 = "These hidden properties are used only in specific use cases.";
	  strChoices1 = "".split(",");
	  String strKey64 = strName1.toLowerCase();
	  if(props.containsKey(strKey64)){
		  e1 = (PropertyEntry)props.get(strKey64);
		  e1.description = strDesc1;
		  e1.name = strName1;
		  e1.required = false;
		  e1.choices =  strChoices1.length == 1 ? null : strChoices1;
	  }else{
		  e1 = new PropertyEntry(strName1, strValue1, false, strDesc1, strChoices1.length == 1 ? null : strChoices1);
	  }
	  // store the dataset property definition
	  list.add(e1);

	  // add for generic dataset property
	  strName1 = "Partition";
	  // get the value from the given properties
	  strValue1 = info.getProperty("partition", "").toString();
	  //build the metadata
	  strDesc1 = "Specifies the Teradata Database partition for the Connection.";
	  // The key variable numbering skips a number here. The names are only local and have no
	  // effect.
	  strChoices1 = "".split(",");
	  String strKey66 = strName1.toLowerCase();
	  if(props.containsKey(strKey66)){
		  e1 = (PropertyEntry)props.get(strKey66);
		  e1.description = strDesc1;
		  e1.name = strName1;
		  e1.required = false;
		  e1.choices =  strChoices1.length == 1 ? null : strChoices1;
	  }else{
		  e1 = new PropertyEntry(strName1, strValue1, false, strDesc1, strChoices1.length == 1 ? null : strChoices1);
	  }
	  // store the dataset property definition
	  list.add(e1);

	  // add for generic dataset property
	  strName1 = "PoolIdleTimeout";
	  // get the value from the given properties
	  strValue1 = info.getProperty("poolidletimeout", "60").toString();
	  //build the metadata
	  strDesc1 = "The allowed idle time for a connection before it is closed.";
	  strChoices1 = "".split(",");
	  String strKey67 = strName1.toLowerCase();
	  if(props.containsKey(strKey67)){
		  e1 = (PropertyEntry)props.get(strKey67);
		  e1.description = strDesc1;
		  e1.name = strName1;
		  e1.required = false;
		  e1.choices =  strChoices1.length == 1 ? null : strChoices1;
	  }else{
		  e1 = new PropertyEntry(strName1, strValue1, false, strDesc1, strChoices1.length == 1 ? null : strChoices1);
	  }
	  // store the dataset property definition
	  list.add(e1);

	  // add for generic dataset property
	  strName1 = "PoolMaxSize";
	  // get the value from the given properties
	  strValue1 = info.getProperty("poolmaxsize", "100").toString();
	  //build the metadata
	  strDesc1 = "The maximum connections in the pool.";
	  strChoices1 = "".split(",");
	  String strKey68 = strName1.toLowerCase();
	  if(props.containsKey(strKey68)){
		  e1 = (PropertyEntry)props.get(strKey68);
		  e1.description = strDesc1;
		  e1.name = strName1;
		  e1.required = false;
		  e1.choices =  strChoices1.length == 1 ? null : strChoices1;
	  }else{
		  e1 = new PropertyEntry(strName1, strValue1, false, strDesc1, strChoices1.length == 1 ? null : strChoices1);
	  }
	  // store the dataset property definition
	  list.add(e1);

	  // add for generic dataset property
	  strName1 = "PoolMinSize";
	  // get the value from the given properties
	  strValue1 = info.getProperty("poolminsize", "1").toString();
	  //build the metadata
	  strDesc1 = "The minimum number of connections in the pool.";
	  strChoices1 = "".split(",");
	  String strKey69 = strName1.toLowerCase();
	  if(props.containsKey(strKey69)){
		  e1 = (PropertyEntry)props.get(strKey69);
		  e1.description = strDesc1;
		  e1.name = strName1;
		  e1.required = false;
		  e1.choices =  strChoices1.length == 1 ? null : strChoices1;
	  }else{
		  e1 = new PropertyEntry(strName1, strValue1, false, strDesc1, strChoices1.length == 1 ? null : strChoices1);
	  }
	  // store the dataset property definition
	  list.add(e1);

	  // add for generic dataset property
	  strName1 = "PoolWaitTime";
	  // get the value from the given properties
	  strValue1 = info.getProperty("poolwaittime", "60").toString();
	  //build the metadata
	  strDesc1 = "The max seconds to wait for an available connection.";
	  strChoices1 = "".split(",");
	  String strKey70 = strName1.toLowerCase();
	  if(props.containsKey(strKey70)){
		  e1 = (PropertyEntry)props.get(strKey70);
		  e1.description = strDesc1;
		  e1.name = strName1;
		  e1.required = false;
		  e1.choices =  strChoices1.length == 1 ? null : strChoices1;
	  }else{
		  e1 = new PropertyEntry(strName1, strValue1, false, strDesc1, strChoices1.length == 1 ? null : strChoices1);
	  }
	  // store the dataset property definition
	  list.add(e1);

	  // add for generic dataset property
	  strName1 = "PrepSupport";
	  // get the value from the given properties
	  strValue1 = info.getProperty("prepsupport", "").toString();
	  //build the metadata
	  strDesc1 = "Specifies whether the Teradata Database performs a prepare operation when a PreparedStatement or CallableStatement is created.";
	  strChoices1 = "".split(",");
	  String strKey71 = strName1.toLowerCase();
	  if(props.containsKey(strKey71)){
		  e1 = (PropertyEntry)props.get(strKey71);
		  e1.description = strDesc1;
		  e1.name = strName1;
		  e1.required = false;
		  e1.choices =  strChoices1.length == 1 ? null : strChoices1;
	  }else{
		  e1 = new PropertyEntry(strName1, strValue1, false, strDesc1, strChoices1.length == 1 ? null : strChoices1);
	  }
	  // store the dataset property definition
	  list.add(e1);

	  // add for generic dataset property
	  strName1 = "QueryPassthrough";
	  // get the value from the given properties
	  strValue1 = info.getProperty("querypassthrough", "true").toString();
	  //build the metadata
	  strDesc1 = "This option passes the query to the Teradata server as is.";
	  strChoices1 = "".split(",");
	  String strKey72 = strName1.toLowerCase();
	  if(props.containsKey(strKey72)){
		  e1 = (PropertyEntry)props.get(strKey72);
		  e1.description = strDesc1;
		  e1.name = strName1;
		  e1.required = false;
		  e1.choices =  strChoices1.length == 1 ? null : strChoices1;
	  }else{
		  e1 = new PropertyEntry(strName1, strValue1, false, strDesc1, strChoices1.length == 1 ? null : strChoices1);
	  }
	  // store the dataset property definition
	  list.add(e1);

	  // add for generic dataset property
	  strName1 = "Readonly";
	  // get the value from the given properties
	  strValue1 = info.getProperty("readonly", "false").toString();
	  //build the metadata
	  strDesc1 = "You can use this property to enforce read-only access to Teradata from the provider.";
	  strChoices1 = "".split(",");
	  String strKey73 = strName1.toLowerCase();
	  if(props.containsKey(strKey73)){
		  e1 = (PropertyEntry)props.get(strKey73);
		  e1.description = strDesc1;
		  e1.name = strName1;
		  e1.required = false;
		  e1.choices =  strChoices1.length == 1 ? null : strChoices1;
	  }else{
		  e1 = new PropertyEntry(strName1, strValue1, false, strDesc1, strChoices1.length == 1 ? null : strChoices1);
	  }
	  // store the dataset property definition
	  list.add(e1);

	  // add for generic dataset property
	  strName1 = "ReconnectCount";
	  // get the value from the given properties
	  strValue1 = info.getProperty("reconnectcount", "").toString();
	  //build the metadata
	  strDesc1 = "Enables Teradata Session Reconnect. Specifies the maximum number of times that the Teradata JDBC Driver will attempt to reconnect the session.";
	  strChoices1 = "".split(",");
	  String strKey74 = strName1.toLowerCase();
	  if(props.containsKey(strKey74)){
		  e1 = (PropertyEntry)props.get(strKey74);
		  e1.description = strDesc1;
		  e1.name = strName1;
		  e1.required = false;
		  e1.choices =  strChoices1.length == 1 ? null : strChoices1;
	  }else{
		  e1 = new PropertyEntry(strName1, strValue1, false, strDesc1, strChoices1.length == 1 ? null : strChoices1);
	  }
	  // store the dataset property definition
	  list.add(e1);

	  // add for generic dataset property
	  strName1 = "ReconnectInterval";
	  // get the value from the given properties
	  strValue1 = info.getProperty("reconnectinterval", "").toString();
	  //build the metadata
	  strDesc1 = "Enables Teradata Session Reconnect. Specifies the number of seconds that the Teradata JDBC Driver will wait in between attempts to reconnect the session.";
	  strChoices1 = "".split(",");
	  String strKey75 = strName1.toLowerCase();
	  if(props.containsKey(strKey75)){
		  e1 = (PropertyEntry)props.get(strKey75);
		  e1.description = strDesc1;
		  e1.name = strName1;
		  e1.required = false;
		  e1.choices =  strChoices1.length == 1 ? null : strChoices1;
	  }else{
		  e1 = new PropertyEntry(strName1, strValue1, false, strDesc1, strChoices1.length == 1 ? null : strChoices1);
	  }
	  // store the dataset property definition
	  list.add(e1);

	  // add for generic dataset property
	  strName1 = "Redrive";
	  // get the value from the given properties
	  strValue1 = info.getProperty("redrive", "").toString();
	  //build the metadata
	  strDesc1 = "Enables Teradata Session Reconnect, and also enables automatic redriving of SQL requests interrupted by database restart.";
	  strChoices1 = "".split(",");
	  String strKey76 = strName1.toLowerCase();
	  if(props.containsKey(strKey76)){
		  e1 = (PropertyEntry)props.get(strKey76);
		  e1.description = strDesc1;
		  e1.name = strName1;
		  e1.required = false;
		  e1.choices =  strChoices1.length == 1 ? null : strChoices1;
	  }else{
		  e1 = new PropertyEntry(strName1, strValue1, false, strDesc1, strChoices1.length == 1 ? null : strChoices1);
	  }
	  // store the dataset property definition
	  list.add(e1);

	  // add for generic dataset property
	  strName1 = "RTK";
	  // get the value from the given properties
	  strValue1 = info.getProperty("rtk", "").toString();
	  //build the metadata
	  strDesc1 = "The runtime key used for licensing.";
	  strChoices1 = "".split(",");
	  String strKey77 = strName1.toLowerCase();
	  if(props.containsKey(strKey77)){
		  e1 = (PropertyEntry)props.get(strKey77);
		  e1.description = strDesc1;
		  e1.name = strName1;
		  e1.required = false;
		  e1.choices =  strChoices1.length == 1 ? null : strChoices1;
	  }else{
		  e1 = new PropertyEntry(strName1, strValue1, false, strDesc1, strChoices1.length == 1 ? null : strChoices1);
	  }
	  // store the dataset property definition
	  list.add(e1);

	  // add for generic dataset property
	  strName1 = "RunStartup";
	  // get the value from the given properties
	  strValue1 = info.getProperty("runstartup", "").toString();
	  //build the metadata
	  strDesc1 = "Specify the value for RunStartup, ON or OFF.";
	  strChoices1 = "".split(",");
	  String strKey78 = strName1.toLowerCase();
	  if(props.containsKey(strKey78)){
		  e1 = (PropertyEntry)props.get(strKey78);
		  e1.description = strDesc1;
		  e1.name = strName1;
		  e1.required = false;
		  e1.choices =  strChoices1.length == 1 ? null : strChoices1;
	  }else{
		  e1 = new PropertyEntry(strName1, strValue1, false, strDesc1, strChoices1.length == 1 ? null : strChoices1);
	  }
	  // store the dataset property definition
	  list.add(e1);

	  // add for generic dataset property
	  strName1 = "Sessions";
	  // get the value from the given properties
	  strValue1 = info.getProperty("sessions", "").toString();
	  //build the metadata
	  strDesc1 = "Specifies the number of FastLoad or FastExport connections to be created, where 1 <= number of FastLoad or FastExport connections <= number of AMPs.";
	  strChoices1 = "".split(",");
	  String strKey79 = strName1.toLowerCase();
	  if(props.containsKey(strKey79)){
		  e1 = (PropertyEntry)props.get(strKey79);
		  e1.description = strDesc1;
		  e1.name = strName1;
		  e1.required = false;
		  e1.choices =  strChoices1.length == 1 ? null : strChoices1;
	  }else{
		  e1 = new PropertyEntry(strName1, strValue1, false, strDesc1, strChoices1.length == 1 ? null : strChoices1);
	  }
	  // store the dataset property definition
	  list.add(e1);

	  // add for generic dataset property
	  strName1 = "SipSupport";
	  // get the value from the given properties
	  strValue1 = info.getProperty("sipsupport", "").toString();
	  //build the metadata
	  strDesc1 = "Controls whether the Teradata Database and Teradata JDBC Driver use StatementInfo Parcel (SIP) to convey metadata.";
	  strChoices1 = "".split(",");
	  String strKey80 = strName1.toLowerCase();
	  if(props.containsKey(strKey80)){
		  e1 = (PropertyEntry)props.get(strKey80);
		  e1.description = strDesc1;
		  e1.name = strName1;
		  e1.required = false;
		  e1.choices =  strChoices1.length == 1 ? null : strChoices1;
	  }else{
		  e1 = new PropertyEntry(strName1, strValue1, false, strDesc1, strChoices1.length == 1 ? null : strChoices1);
	  }
	  // store the dataset property definition
	  list.add(e1);

	  // add for generic dataset property
	  strName1 = "SlobReceiveThreshold";
	  // get the value from the given properties
	  strValue1 = info.getProperty("slobreceivethreshold", "").toString();
	  //build the metadata
	  strDesc1 = "Controls how small LOB values are received from the Teradata Database. Small LOB values are pre-fetched from the Teradata Database before the application explicitly reads data from Blob/Clob objects.";
	  strChoices1 = "".split(",");
	  String strKey81 = strName1.toLowerCase();
	  if(props.containsKey(strKey81)){
		  e1 = (PropertyEntry)props.get(strKey81);
		  e1.description = strDesc1;
		  e1.name = strName1;
		  e1.required = false;
		  e1.choices =  strChoices1.length == 1 ? null : strChoices1;
	  }else{
		  e1 = new PropertyEntry(strName1, strValue1, false, strDesc1, strChoices1.length == 1 ? null : strChoices1);
	  }
	  // store the dataset property definition
	  list.add(e1);

	  // add for generic dataset property
	  strName1 = "SlobTransmitThreshold";
	  // get the value from the given properties
	  strValue1 = info.getProperty("slobtransmitthreshold", "").toString();
	  //build the metadata
	  strDesc1 = "Controls how small LOB values are transmitted to the Teradata Database.";
	  strChoices1 = "".split(",");
	  String strKey82 = strName1.toLowerCase();
	  if(props.containsKey(strKey82)){
		  e1 = (PropertyEntry)props.get(strKey82);
		  e1.description = strDesc1;
		  e1.name = strName1;
		  e1.required = false;
		  e1.choices =  strChoices1.length == 1 ? null : strChoices1;
	  }else{
		  e1 = new PropertyEntry(strName1, strValue1, false, strDesc1, strChoices1.length == 1 ? null : strChoices1);
	  }
	  // store the dataset property definition
	  list.add(e1);

	  // add for generic dataset property
	  strName1 = "SpSpl";
	  // get the value from the given properties
	  strValue1 = info.getProperty("spspl", "").toString();
	  //build the metadata
	  strDesc1 = "Specifies behavior for creating or replacing Teradata stored procedures.";
	  strChoices1 = "".split(",");
	  String strKey83 = strName1.toLowerCase();
	  if(props.containsKey(strKey83)){
		  e1 = (PropertyEntry)props.get(strKey83);
		  e1.description = strDesc1;
		  e1.name = strName1;
		  e1.required = false;
		  e1.choices =  strChoices1.length == 1 ? null : strChoices1;
	  }else{
		  e1 = new PropertyEntry(strName1, strValue1, false, strDesc1, strChoices1.length == 1 ? null : strChoices1);
	  }
	  // store the dataset property definition
	  list.add(e1);

	  // add for generic dataset property
	  strName1 = "SslCa";
	  // get the value from the given properties
	  strValue1 = info.getProperty("sslca", "").toString();
	  //build the metadata
	  strDesc1 = "Specifies the file name of a PEM file that contains Certificate Authority (CA) certificates for use with SSLMODE=VERIFY-CA or VERIFY-FULL.";
	  strChoices1 = "".split(",");
	  String strKey84 = strName1.toLowerCase();
	  if(props.containsKey(strKey84)){
		  e1 = (PropertyEntry)props.get(strKey84);
		  e1.description = strDesc1;
		  e1.name = strName1;
		  e1.required = false;
		  e1.choices =  strChoices1.length == 1 ? null : strChoices1;
	  }else{
		  e1 = new PropertyEntry(strName1, strValue1, false, strDesc1, strChoices1.length == 1 ? null : strChoices1);
	  }
	  // store the dataset property definition
	  list.add(e1);

	  // add for generic dataset property
	  strName1 = "SslCaPath";
	  // get the value from the given properties
	  strValue1 = info.getProperty("sslcapath", "").toString();
	  //build the metadata
	  strDesc1 = "Specifies a directory of PEM files that contain Certificate Authority (CA) certificates for use with SSLMODE=VERIFY-CA or VERIFY-FULL.";
	  strChoices1 = "".split(",");
	  String strKey85 = strName1.toLowerCase();
	  if(props.containsKey(strKey85)){
		  e1 = (PropertyEntry)props.get(strKey85);
		  e1.description = strDesc1;
		  e1.name = strName1;
		  e1.required = false;
		  e1.choices =  strChoices1.length == 1 ? null : strChoices1;
	  }else{
		  e1 = new PropertyEntry(strName1, strValue1, false, strDesc1, strChoices1.length == 1 ? null : strChoices1);
	  }
	  // store the dataset property definition
	  list.add(e1);

	  // add for generic dataset property
	  strName1 = "SslMode";
	  // get the value from the given properties
	  strValue1 = info.getProperty("sslmode", "").toString();
	  //build the metadata
	  strDesc1 = "Specifies the mode for connections to the database.";
	  // Six choices are offered, but the default is an empty string, which is not among them.
	  strChoices1 = "DISABLE,ALLOW,PREFER,REQUIRE,VERIFY-CA,VERIFY-FULL".split(",");
	  String strKey86 = strName1.toLowerCase();
	  if(props.containsKey(strKey86)){
		  e1 = (PropertyEntry)props.get(strKey86);
		  e1.description = strDesc1;
		  e1.name = strName1;
		  e1.required = false;
		  e1.choices =  strChoices1.length == 1 ? null : strChoices1;
	  }else{
		  e1 = new PropertyEntry(strName1, strValue1, false, strDesc1, strChoices1.length == 1 ? null : strChoices1);
	  }
	  // store the dataset property definition
	  list.add(e1);

	  // add for generic dataset property
	  strName1 = "SslProtocol";
	  // get the value from the given properties
	  strValue1 = info.getProperty("sslprotocol", "").toString();
	  //build the metadata
	  strDesc1 = "Specifies the TLS protocol for HTTPS/TLS connections.";
	  strChoices1 = "".split(",");
	  String strKey87 = strName1.toLowerCase();
	  if(props.containsKey(strKey87)){
		  e1 = (PropertyEntry)props.get(strKey87);
		  e1.description = strDesc1;
		  e1.name = strName1;
		  e1.required = false;
		  e1.choices =  strChoices1.length == 1 ? null : strChoices1;
	  }else{
		  e1 = new PropertyEntry(strName1, strValue1, false, strDesc1, strChoices1.length == 1 ? null : strChoices1);
	  }
	  // store the dataset property definition
	  list.add(e1);

	  // add for generic dataset property
	  strName1 = "StrictEncode";
	  // get the value from the given properties
	  strValue1 = info.getProperty("strictencode", "").toString();
	  //build the metadata
	  strDesc1 = "Specifies behavior for encoding character data to transmit to the Teradata Database.";
	  strChoices1 = "".split(",");
	  String strKey88 = strName1.toLowerCase();
	  if(props.containsKey(strKey88)){
		  e1 = (PropertyEntry)props.get(strKey88);
		  e1.description = strDesc1;
		  e1.name = strName1;
		  e1.required = false;
		  e1.choices =  strChoices1.length == 1 ? null : strChoices1;
	  }else{
		  e1 = new PropertyEntry(strName1, strValue1, false, strDesc1, strChoices1.length == 1 ? null : strChoices1);
	  }
	  // store the dataset property definition
	  list.add(e1);

	  // add for generic dataset property
	  strName1 = "Tcp";
	  // get the value from the given properties
	  strValue1 = info.getProperty("tcp", "").toString();
	  //build the metadata
	  strDesc1 = "Specifies one or more TCP socket settings, separated by plus signs ().";
	  strChoices1 = "".split(",");
	  String strKey89 = strName1.toLowerCase();
	  if(props.containsKey(strKey89)){
		  e1 = (PropertyEntry)props.get(strKey89);
		  e1.description = strDesc1;
		  e1.name = strName1;
		  e1.required = false;
		  e1.choices =  strChoices1.length == 1 ? null : strChoices1;
	  }else{
		  e1 = new PropertyEntry(strName1, strValue1, false, strDesc1, strChoices1.length == 1 ? null : strChoices1);
	  }
	  // store the dataset property definition
	  list.add(e1);

	  // add for generic dataset property
	  strName1 = "Timeout";
	  // get the value from the given properties
	  strValue1 = info.getProperty("timeout", "60").toString();
	  //build the metadata
	  strDesc1 = "The value in seconds until the timeout error is thrown, canceling the operation.";
	  strChoices1 = "".split(",");
	  String strKey90 = strName1.toLowerCase();
	  if(props.containsKey(strKey90)){
		  e1 = (PropertyEntry)props.get(strKey90);
		  e1.description = strDesc1;
		  e1.name = strName1;
		  e1.required = false;
		  e1.choices =  strChoices1.length == 1 ? null : strChoices1;
	  }else{
		  e1 = new PropertyEntry(strName1, strValue1, false, strDesc1, strChoices1.length == 1 ? null : strChoices1);
	  }
	  // store the dataset property definition
	  list.add(e1);

	  // add for generic dataset property
	  strName1 = "TMode";
	  // get the value from the given properties
	  strValue1 = info.getProperty("tmode", "").toString();
	  //build the metadata
	  strDesc1 = "Specifies the transaction mode for the connection.";
	  strChoices1 = "".split(",");
	  String strKey91 = strName1.toLowerCase();
	  if(props.containsKey(strKey91)){
		  e1 = (PropertyEntry)props.get(strKey91);
		  e1.description = strDesc1;
		  e1.name = strName1;
		  e1.required = false;
		  e1.choices =  strChoices1.length == 1 ? null : strChoices1;
	  }else{
		  e1 = new PropertyEntry(strName1, strValue1, false, strDesc1, strChoices1.length == 1 ? null : strChoices1);
	  }
	  // store the dataset property definition
	  list.add(e1);

	  // add for generic dataset property
	  strName1 = "TNano";
	  // get the value from the given properties
	  strValue1 = info.getProperty("tnano", "").toString();
	  //build the metadata
	  strDesc1 = "Specifies the fractional seconds precision for all java.sql.Time values bound to a PreparedStatement or CallableStatement and transmitted to the Teradata Database as TIME or TIME WITH TIME ZONE values.";
	  strChoices1 = "".split(",");
	  String strKey92 = strName1.toLowerCase();
	  if(props.containsKey(strKey92)){
		  e1 = (PropertyEntry)props.get(strKey92);
		  e1.description = strDesc1;
		  e1.name = strName1;
		  e1.required = false;
		  e1.choices =  strChoices1.length == 1 ? null : strChoices1;
	  }else{
		  e1 = new PropertyEntry(strName1, strValue1, false, strDesc1, strChoices1.length == 1 ? null : strChoices1);
	  }
	  // store the dataset property definition
	  list.add(e1);

	  // add for generic dataset property
	  strName1 = "TrustedSql";
	  // get the value from the given properties
	  strValue1 = info.getProperty("trustedsql", "").toString();
	  //build the metadata
	  strDesc1 = "Specify the value for TrustedSql.";
	  strChoices1 = "".split(",");
	  String strKey93 = strName1.toLowerCase();
	  if(props.containsKey(strKey93)){
		  e1 = (PropertyEntry)props.get(strKey93);
		  e1.description = strDesc1;
		  e1.name = strName1;
		  e1.required = false;
		  e1.choices =  strChoices1.length == 1 ? null : strChoices1;
	  }else{
		  e1 = new PropertyEntry(strName1, strValue1, false, strDesc1, strChoices1.length == 1 ? null : strChoices1);
	  }
	  // store the dataset property definition
	  list.add(e1);

	  // add for generic dataset property
	  strName1 = "TSNano";
	  // get the value from the given properties
	  strValue1 = info.getProperty("tsnano", "").toString();
	  //build the metadata
	  strDesc1 = "Specifies the fractional seconds precision for all java.sql.Timestamp values bound to a PreparedStatement or CallableStatement and transmitted to the Teradata Database as TIMESTAMP or TIMESTAMP WITH TIME ZONE values.";
	  strChoices1 = "".split(",");
	  String strKey94 = strName1.toLowerCase();
	  if(props.containsKey(strKey94)){
		  e1 = (PropertyEntry)props.get(strKey94);
		  e1.description = strDesc1;
		  e1.name = strName1;
		  e1.required = false;
		  e1.choices =  strChoices1.length == 1 ? null : strChoices1;
	  }else{
		  e1 = new PropertyEntry(strName1, strValue1, false, strDesc1, strChoices1.length == 1 ? null : strChoices1);
	  }
	  // store the dataset property definition
	  list.add(e1);

	  // add for generic dataset property
	  strName1 = "Type";
	  // get the value from the given properties
	  strValue1 = info.getProperty("type", "").toString();
	  //build the metadata
	  strDesc1 = "Specifies the type of protocol to be used with the Teradata Database for SQL statements.";
	  strChoices1 = "".split(",");
	  String strKey95 = strName1.toLowerCase();
	  if(props.containsKey(strKey95)){
		  e1 = (PropertyEntry)props.get(strKey95);
		  e1.description = strDesc1;
		  e1.name = strName1;
		  e1.required = false;
		  e1.choices =  strChoices1.length == 1 ? null : strChoices1;
	  }else{
		  e1 = new PropertyEntry(strName1, strValue1, false, strDesc1, strChoices1.length == 1 ? null : strChoices1);
	  }
	  // store the dataset property definition
	  list.add(e1);

	  // add for generic dataset property
	  strName1 = "UpperCaseIdentifiers";
	  // get the value from the given properties
	  strValue1 = info.getProperty("uppercaseidentifiers", "false").toString();
	  //build the metadata
	  strDesc1 = "This property reports all identifiers in uppercase. This is the default for Oracle databases and thus allows better integration with Oracle tools such as the Oracle Database Gateway.";
	  strChoices1 = "".split(",");
	  String strKey96 = strName1.toLowerCase();
	  if(props.containsKey(strKey96)){
		  e1 = (PropertyEntry)props.get(strKey96);
		  e1.description = strDesc1;
		  e1.name = strName1;
		  e1.required = false;
		  e1.choices =  strChoices1.length == 1 ? null : strChoices1;
	  }else{
		  e1 = new PropertyEntry(strName1, strValue1, false, strDesc1, strChoices1.length == 1 ? null : strChoices1);
	  }
	  // store the dataset property definition
	  list.add(e1);

	  // add for generic dataset property
	  strName1 = "UseConnectionPooling";
	  // get the value from the given properties
	  strValue1 = info.getProperty("useconnectionpooling", "False").toString();
	  //build the metadata
	  strDesc1 = "This property enables connection pooling.";
	  strChoices1 = "".split(",");
	  String strKey97 = strName1.toLowerCase();
	  if(props.containsKey(strKey97)){
		  e1 = (PropertyEntry)props.get(strKey97);
		  e1.description = strDesc1;
		  e1.name = strName1;
		  e1.required = false;
		  e1.choices =  strChoices1.length == 1 ? null : strChoices1;
	  }else{
		  e1 = new PropertyEntry(strName1, strValue1, false, strDesc1, strChoices1.length == 1 ? null : strChoices1);
	  }
	  // store the dataset property definition
	  list.add(e1);

	  // add for generic dataset property
	  strName1 = "UseXViews";
	  // get the value from the given properties
	  strValue1 = info.getProperty("usexviews", "").toString();
	  //build the metadata
	  strDesc1 = "Specifies which Data Dictionary views should be queried to return result sets from DatabaseMetaData methods.";
	  strChoices1 = "".split(",");
	  String strKey98 = strName1.toLowerCase();
	  if(props.containsKey(strKey98)){
		  e1 = (PropertyEntry)props.get(strKey98);
		  e1.description = strDesc1;
		  e1.name = strName1;
		  e1.required = false;
		  e1.choices =  strChoices1.length == 1 ? null : strChoices1;
	  }else{
		  e1 = new PropertyEntry(strName1, strValue1, false, strDesc1, strChoices1.length == 1 ? null : strChoices1);
	  }
	  // store the dataset property definition
	  list.add(e1);

    List<DriverPropertyInfo> rtn = new ArrayList<DriverPropertyInfo>();
    for(int i=0; i < list.size(); i++) {
      PropertyEntry spec = list.get(i);
  	  // The name shown to tools comes from the entry. A reused URL entry has already had its name
  	  // replaced with the canonical one.
  	  String name = spec.name;
  	  // append a space to the "user" and "password" property names
  	  if (name.equalsIgnoreCase("user")) {
  		  // The returned names for these two become "User " and "Password " with a trailing space.
  		  // They no longer equal the plain names, so callers comparing names exactly must allow
  		  // for it.
  		  name = name + " ";
  	  } else if (name.equalsIgnoreCase("password")) {
  		  name = name + " ";
  	  }
      // Each entry becomes a DriverPropertyInfo here. The value, required flag, description and
      // choices are carried over unchanged.
      rtn.add(createPropertyInfo(name, spec.value, spec.required, spec.description, spec.choices));
    }
    // A zero-length array argument lets toArray allocate one of the right size.
    return rtn.toArray(new DriverPropertyInfo[0]);
  }

  /*
   * Gets information about the possible properties from the definitions of a url alias.
   */
  private DriverPropertyInfo[] buildPropertyInfo(PropertyDefinitionCursor pde) {
    // The definition rows are read in order, and the list keeps that order.
    List<DriverPropertyInfo> properties = new ArrayList<DriverPropertyInfo>();
    while(pde.next()){
      // The value at index 4 becomes the choice list. It is split only when it holds a comma, so a
      // single value or an empty one gives null choices.
      String choicesStr = pde.get(4);
      // The row counts as required only when index 6 equals "true", ignoring case. Any other text,
      // including empty, means optional.
      properties.add(createPropertyInfo(pde.get(0), pde.get(3), pde.get(6).equalsIgnoreCase("true"),
        pde.get(5), choicesStr.indexOf(",") > -1 ? choicesStr.split(",") : null));
    }
    // The array is sized exactly to the list, so toArray fills it without making a new one.
    return properties.toArray(new DriverPropertyInfo[properties.size()]);
  }

  /*
   * Copies a property, or its default value, into the configuration table.
   */
  private static void putProperty(Hashtable h, String k, Properties in, String ko, String dv) {
    // ko is the normalized lookup key and also the key written into h. The display name k is not
    // written anywhere.
    Object v = in.get(ko);
    // For keys where this check holds, only a value actually present is copied, with no string
    // conversion and no default.
    if (!DriverUtil.equalsIgnoreCase("CustomizedLog",ko)) {
      // Stream values are stored as the stream object itself, since converting them to a string
      // would lose their content.
      if (v instanceof InputStream) {
        h.put(ko, v);
      } else if (in.containsKey(ko)) {
        // Any other present value is stored as its string form, so later readers of config see
        // strings.
        h.put(ko, v.toString());
      } else if (dv != null) {
        // The default is used only when the key is absent. A null default leaves the key out of h.
        h.put(ko, dv);
      }
    } else {
      if (in.containsKey(ko)) {
        h.put(ko, v);
      }
    }
  }

  /*
   * Places the key and value pair into the properties Hashtable.
   */
  private static void putValue(Hashtable h, String k, Object v) {
    // Streams are kept as objects and everything else is stored as a string, the same rule
    // putProperty applies.
    if(v instanceof InputStream)
      h.put(k, v);
    else
      h.put(k, v.toString());
  }

  /**
   * Helper method to instantiate a new DriverPropertyInfo object with the given parameters.
   * @param key          property key
   * @param value        property value
   * @param required     property required flag
   * @param description  property description
   * @param choices      property choices
   * @return DriverPropertyInfo object
   */
  private DriverPropertyInfo createPropertyInfo(String key, String value, boolean required, String description, String[] choices) {
    // Every field is set here, so callers get a fully filled DriverPropertyInfo. A null value
    // stays null.
    DriverPropertyInfo dpi = new DriverPropertyInfo(key, null);
    dpi.value = value != null ? value.toString() : null;
    dpi.required = required;
    dpi.description = description;
    dpi.choices = choices;
    return dpi;
  }

  /*
   * Retrieves whether this Driver's getPropertyInfo method returns the exact value for all of the known connection properties.
   */
  public boolean jdbcCompliant() {
    // Returning false tells callers that this driver does not claim full JDBC compliance.
    return false;
  }

  @Override
  public Logger getParentLogger() throws SQLFeatureNotSupportedException {
    throw new SQLFeatureNotSupportedException("Not supported yet.");
  }

  /**
   * Gets driver details.
   */
  public static Hashtable getInformation(String driverType) {

    // A fresh table is built on every call, so callers may modify it.
    Hashtable result = new Hashtable();

    result.put("Product", byb.b("Product"));
    result.put("Version", byb.b("Version"));
    result.put("Datasource", byb.b("Datasource"));
    result.put("NodeId", byb.b("NodeId"));
    result.put("HelpURL", byb.b("HelpURL"));
    result.put("SKU", byb.b("SKU"));
    result.put("Location", byb.b("Location"));
    result.put("Environment", byb.b("Environment"));
    result.put("EnterpriseHubVersion", byb.b("EnterpriseHubVersion"));

    result.put("AppCfg", byb.b("AppCfg"));
    result.put("MarketingCategory", byb.b("MarketingCategory"));
    result.put("RealDB", byb.b("RealDB"));

    // The sync extras are added only for "sync" in any case. A null driverType never matches,
    // because equalsIgnoreCase returns false for null.
    if("sync".equalsIgnoreCase(driverType)) {
      result.put(ProductSetting.PreferredCacheOptions.toString(), ProductSettings.instance.get(ProductSetting.PreferredCacheOptions));
      result.put("DataSyncVersion", byb.b("DataSyncVersion"));
      result.put("DataSyncCategory", byb.b("DataSyncCategory"));
    }

    // License is left out for "cloudhub", "enterprisehub" and "sync", in any case. Any other
    // value, including null, gets it.
    if(!"cloudhub".equalsIgnoreCase(driverType)
        && !"enterprisehub".equalsIgnoreCase(driverType)
        && !"sync".equalsIgnoreCase(driverType)) {
      result.put("License", byb.b("License"));
    }
    return result;
  }

  /**
   * Read property information to a list
   * @param producttype Product type
   * @param isToMid Whether to include every property definition
   * @return the property rows
   */
  public static List<String[]> getPropertyInfo(String producttype, boolean isToMid) {
    // Each kept row is copied into an 18-element array, indexes 0 through 17, in definition order.
    List<String[]> res = new ArrayList<String[]>();
    PropertyDefinitionCursor pde = PropertyDefinitions.forType(producttype);
    while (pde.next()) {
      // With isToMid true every row is kept. Otherwise only rows for which the filter call returns
      // true are kept.
      if (isToMid || pde.inShortList()) {
        res.add(new String[] { pde.get(0), pde.get(1), pde.get(2), pde.get(3), pde.get(4),
            pde.get(5), pde.get(6), pde.get(7), pde.get(8), pde.get(9), pde.get(10), pde.get(11),
            pde.get(12), pde.get(13), pde.get(14), pde.get(15), pde.get(16), pde.get(17) });
      }
    }
    return res;
  }

    /**
     * This is a mutable holder so that getPropertyInfo can update an entry taken from the URL in
     * place. As a non-static inner class, each instance holds a reference to the driver that
     * created it.
     */
    class PropertyEntry {
        public String name;
        public String value;
        public boolean required;
        public String description;
        public String[] choices;

        public PropertyEntry(String name, String value, boolean required, String description, String[] choices) {
            this.name = name;
            this.value = value;
            this.required = required;
            this.description = description;
            this.choices = choices;
        }
    }
}
