/*
 * Talks to the database through a JDBC driver and serves three roles on one Connection: metadata
 * lookups, statement and procedure execution, and batching. open must run before the other calls,
 * since it sets the connection and the cached catalog, schema and ignored types that the metadata
 * and result readers use; metadata methods return empty arrays while no connection exists.
 * Procedure calls are sent as {CALL ...} escapes whose placeholders are bound by matching
 * parameter names against the procedure's own column list, and outputs are read back into a
 * result. Batches gather on one plain or one prepared statement until executeBatch, and clearBatch
 * releases them.
 */
package EvroRex;

import java.io.InputStream;
import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.Date;
import java.sql.Driver;
import java.sql.ParameterMetaData;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.Statement;
import java.sql.Time;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Properties;
import java.util.Vector;

public class TeradataConnection implements DataConnection, TransactionManager, BatchManager
{
	private ConnectionConfig config;
	private Connection connection;

	private SessionInfo sessionInfo;
	private SqlFormatter nameFormatter;

	/**
	 * At most one plain and one prepared batch statement exist at a time; each is created by the
	 * first addBatch or addPreparedBatch after clearBatch and reused until clearBatch closes it.
	 */
	private Statement batchStatement = null;
	private PreparedStatement batchPreparedStatement = null;
	/**
	 * Metadata of batchPreparedStatement, fetched on first need by getParameterMetaData and
	 * dropped by clearBatch.
	 */
	private ParameterMetaData parameterMetaData = null;

	/**
	 * Update counts of the last executeBatch, kept for getBatchResult; clearBatch does not reset
	 * them.
	 */
	private int[] batchResults;
	private int batchCount = 0;

    /**
     * Set by open from the config and handed to the metadata readers, whatever catalog or schema
     * the caller filtered on.
     */
    private String catalog;
    private String schema;
    /**
     * Type names split from the comma-separated ignoretypes property; stays null when the property
     * is empty.
     */
    private String[] ignoredTypes;

	public TeradataConnection(ConnectionConfig config)
	{
		this.config = config;

		// Only a SessionConfig supplies session info; without it getNameFormatter falls back to
		// the default formatter.
		if ((this.config instanceof SessionConfig))
		{
			this.sessionInfo = ((SessionConfig)this.config).getSessionInfo();
		}
	}

	@Override
	public boolean getAutoCommit() throws Exception
	{
		return connection.getAutoCommit();
	}

	@Override
	public void setAutoCommit(boolean stat) throws Exception
	{
		connection.setAutoCommit(stat);
	}

	@Override
	public void commit() throws Exception
	{
		connection.commit();
	}

	@Override
	public void rollback() throws Exception
	{
		connection.rollback();
	}

	@Override
	public void setIsolationLevel(int level) throws Exception
	{
	}

	@Override
	public void beginTransaction() throws Exception
	{
	}

	@Override
	public CatalogInfo[] getCatalogs() throws Exception
	{
		// Reports only the configured catalog, without asking the server.
		return CatalogInfo.fromNames(new String[] {config.getCatalog()});
	}

	@Override
	public SchemaInfo[] getSchemas(String schemaFilter) throws Exception
	{
		SchemaInfo[] schemas = new SchemaInfo[0];
		if(connection != null)
		{
			ResultSet rs = null;

			try
			{
				// A null catalog argument does not narrow the schema search by catalog; the reader
				// is given the cached catalog field.
				rs = connection.getMetaData().getSchemas(null, schemaFilter);
				schemas = MetadataReader.readSchemas(rs, catalog);
			}
			finally
			{
				if(rs != null)
				{
					rs.close();
				}
			}
		}

		return schemas;
	}

	@Override
	public TableInfo[] getTables(String catalog, String schema, String table, String[] entityTypes) throws Exception
	{
		TableInfo[] result = new TableInfo[0];

		if(connection != null)
		{
			ResultSet rs = null;

			try
			{
				// The arguments only filter the query; the reader receives the cached catalog and
				// schema fields, which these parameters shadow.
				rs = connection.getMetaData().getTables(catalog, schema, table, entityTypes);
				result = MetadataReader.readTables(rs, this.catalog, this.schema);
			}
			finally
			{
				if(rs != null)
				{
					rs.close();
				}
			}
		}

		return result;
	}

	@Override
	public ColumnInfo[] getColumns(String catalog, String schema, String table, String column) throws Exception
	{
		ColumnInfo[] result = new ColumnInfo[0];

		if(connection != null)
		{
			ResultSet rs = null;
			ResultSet pkrs = null;
			ResultSet irs = null;

			try
			{
				// Primary key names are collected so that readColumns can mark the key columns.
				rs = connection.getMetaData().getColumns(catalog, schema, table, column);
				pkrs = connection.getMetaData().getPrimaryKeys(catalog, schema, table);

				// Primary-key column names for the table, in the order the driver returns them.
				ArrayList indexCols = new ArrayList();
				while(pkrs.next())
				{
					indexCols.add(pkrs.getString("COLUMN_NAME"));
				}

				result = MetadataReader.readColumns(rs, indexCols, this.catalog, this.schema, ignoredTypes);
			}
			finally
			{
				if(rs != null)
				{
					rs.close();
				}

				if(pkrs != null)
				{
					pkrs.close();
				}

				if(irs != null)
				{
					irs.close();
				}
			}
		}

		return result;
	}

	@Override
	public IndexInfo[] getIndexes(String catalog, String schema, String table) throws Exception
	{
		IndexInfo[] result = new IndexInfo[0];

		if(connection != null)
		{
			ResultSet rs = null;
			try
			{
				// unique=false returns all indexes, not only unique ones, and approximate=true
				// lets the driver report approximate statistics.
				rs = connection.getMetaData().getIndexInfo(catalog, schema, table, false, true);
				result = MetadataReader.readIndexes(rs, this.catalog, this.schema);
			}
			finally
			{
				if (rs != null) {
					rs.close();
				}
			}
		}

		return result;
	}

	@Override
	public ProcedureInfo[] getProcedures(String catalog, String schema, String procedure) throws Exception
	{
		ProcedureInfo[] result = new ProcedureInfo[0];

		if(connection != null)
		{
			ResultSet rs = null;

			try
			{
				rs = connection.getMetaData().getProcedures(catalog, schema, procedure);
				result = MetadataReader.readProcedures(rs, this.catalog, this.schema);
			}
			finally
			{
				if(rs != null)
				{
					rs.close();
				}
			}
		}

		return result;
	}

	@Override
	public ProcedureColumnInfo[] getProcedureColumns(String catalog, String schema, String procedure) throws Exception
	{
		ProcedureColumnInfo[] result = new ProcedureColumnInfo[0];

		if(connection != null)
		{
			ResultSet rs = null;

			try
			{
				// A null column pattern returns every column of the matching procedures;
				// bindCallParameters relies on this array's order for placeholder positions.
				rs = connection.getMetaData().getProcedureColumns(catalog, schema, procedure, null);
				result = MetadataReader.readProcedureColumns(rs, this.catalog, this.schema);
			}
			finally
			{
				if(rs != null)
				{
					rs.close();
				}
			}
		}

		return result;
	}

	@Override
	public BatchManager getBatchManager() throws Exception {
		return null;
	}

	@Override
	public void beginBatch(DbStatement statement) throws Exception
	{
	}

	@Override
	public StatementDescription describeStatement(DbStatement statement) throws Exception
	{
		return null;
	}

	@Override
	public DbStatement prepare(QuerySource source) throws Exception
	{
		// The factory may return null for sources it does not handle; those fall back to a
		// GenericStatement.
		DbStatement statement = StatementFactory.create(config, source);

		if (statement != null) {
			return statement;
		}

		return new GenericStatement(config, source);
	}

	@Override
	public DataResult execute(DbStatement statement, ParameterList parameters, int mode) throws Exception
	{
        CommandInfo command = statement.getDefinition().getCommand();

        // Prepare SQL
        String sql;
        // A parsed command is rendered through the session's formatter, so quoting follows the
        // session; unparsed commands run as written.
        if (command.getParsedCommand() != null) {
            sql = this.getNameFormatter().toSql(command.getParsedCommand());
        }
        else {
            sql = command.getText();
        }

        DataResult result = null;
        String nullByteReplacementChar = config.getProperty("NullByteReplacementCharacter");
        if (command.isProcedureCall()) {
            SqlCommand callExpression = command.getParsedCommand();
            ObjectName procedureRef = null;
            String callStatement = null;
            CallableStatement cstmt = null;
            // The list read back after the call: the caller's parameters, or for a CallStatement
            // the rebuilt list named after the call's arguments.
            ParameterList boundParameters = parameters;
            ProcedureColumnInfo[] procColumns = null;
            try {
                if (callExpression instanceof ExecStatement) {
                    procedureRef = callExpression.getObjectName();
                    // An ExecStatement is sent as formatted text, and its parameters are bound
                    // directly by procedure column name.
                    cstmt = connection.prepareCall(sql);

                    procColumns = bindCallParameters(cstmt, parameters, procedureRef);
                }
                else if (callExpression instanceof CallStatement) {
                    CallStatement call = (CallStatement)callExpression;
                    procedureRef = call.getObjectName();
                    ParameterList outputParameters = new ParameterList();
                    // Builds a {CALL name(?,...)} escape with one placeholder per argument and
                    // fills outputParameters with one parameter per argument, named after it.
                    callStatement = buildCallStatement(call, parameters, outputParameters);

                    cstmt = connection.prepareCall(callStatement);
                    boundParameters = outputParameters;

                    procColumns = bindCallParameters(cstmt, outputParameters, procedureRef);
                }
                else {
                    // Any other call syntax is parsed only for the procedure name and then rebuilt
                    // with one placeholder per supplied parameter, so the original argument text
                    // is not sent.
                    procedureRef = parseProcedureName(sql);

                    callStatement = buildCallSql(procedureRef, parameters);
                    cstmt = connection.prepareCall(callStatement);

                    procColumns = bindCallParameters(cstmt, parameters, procedureRef);
                }

                cstmt.execute();

                // The result is built from the list that was bound.
                result = buildOutputResult(cstmt, boundParameters, procColumns);
            }
            finally {
                // The statement is closed once its outputs are read, or when binding or running throws.
                if (cstmt != null) {
                    cstmt.close();
                }
            }
        }
        else {
            // Run SQL
            if (parameters != null && parameters.size() > 0) {
                PreparedStatement pstmt = connection.prepareStatement(sql);
                this.bindParameters(pstmt, parameters);

                // execute returns true when the first result is a row set, which the reader wraps;
                // otherwise the update count is reported.
                if (pstmt.execute()) {
                    ResultSet resultSet = pstmt.getResultSet();

					// The cast means a row-returning query needs the config to be a SessionConfig.
					result = new ResultReader(resultSet, ignoredTypes, nullByteReplacementChar, ((SessionConfig) config).getResultOptions());
                }
                else {
                    result = new UpdateCountResult(pstmt.getUpdateCount());
                }

                // The rows are read already, so the statement closes whatever it returned.
                pstmt.close();
            }
            else {
                Statement stmt = connection.createStatement();

                if (stmt.execute(sql)) {
                    ResultSet resultSet = stmt.getResultSet();

					result = new ResultReader(resultSet, ignoredTypes, nullByteReplacementChar, ((SessionConfig) config).getResultOptions());
                }
                else {
                    result = new UpdateCountResult(stmt.getUpdateCount());
                }

                stmt.close();
            }
        }

        return result;
    }

	@Override
	public void testConnection() throws Exception
	{
		try
		{
			// A separate connection is opened and closed, so testing does not need open and leaves
			// this.connection untouched.
			Connection tc = this.openConnection();

			try
			{
				// Listing schemas forces a round trip to the server; the result set is closed at
				// once, unread.
				tc.getMetaData().getSchemas(null, null).close();
			}
			finally
			{
				tc.close();
			}
		}
		catch (Exception ex)
		{
			// Any failure, including the Login error from openConnection, is wrapped again under
			// the TestConnection code with the cause attached.
			throw new DataException("TestConnection", "Test Connection failed: "+StringUtil.getMessage(ex), ex);
		}
	}

	@Override
	public void open() throws Exception
	{
		// The connection is opened before the config is read, so if login fails, catalog, schema
		// and ignored types keep their earlier values.
		this.connect();

		this.catalog = this.config.getCatalog();
        this.schema = this.config.getSchema();

        String typesIgnore = this.config.getProperty("ignoretypes");
        if(!StringUtil.isNullOrEmpty(typesIgnore))
        {
          ignoredTypes = StringUtil.split(typesIgnore, ',');
        }
	}

	@Override
	public void close() throws Exception
	{
		if (connection != null) {
			connection.close();
		}
	}

	@Override
	public void clearBatch() throws Exception
	{
		if(batchStatement != null)
		{
			// Each statement's queued commands are discarded and the statement is closed, so the
			// next add starts a fresh one.
			this.batchStatement.clearBatch();
			this.batchStatement.close();
			this.batchStatement = null;
		}

		if(batchPreparedStatement != null)
		{
			this.batchPreparedStatement.clearBatch();
			this.batchPreparedStatement.close();
			this.batchPreparedStatement = null;
		}

		// The next prepared batch reads the metadata of its own statement.
		this.parameterMetaData = null;

		// batchCount restarts only here; executeBatch leaves it as it is.
		this.batchCount = 0;
	}

	@Override
	public void addBatch(DbStatement statement, CommandInfo command) throws Exception
	{
            if(batchStatement == null)
            {
                batchStatement = connection.createStatement();
            }

            // Adds the raw command text; unlike addPreparedBatch, the parsed command is not
            // formatted.
            batchStatement.addBatch(command.getText());
            batchCount++;
	}

	@Override
	public void addPreparedBatch(DbStatement statement, CommandInfo command, ParameterList parameters) throws Exception {

		// Only the first call after clearBatch prepares SQL; later calls reuse the statement and
		// ignore their own command, so each entry binds to the first command's SQL.
		if(this.batchPreparedStatement == null) {
			String sql;
			if (command.getParsedCommand() != null) {
				sql = this.getNameFormatter().toSql(command.getParsedCommand());
			} else {
				sql = command.getText();
			}

			batchPreparedStatement = connection.prepareStatement(sql);
		}

		if(parameters != null) {
			// Position i takes the parameter whose name is the number i, compared
			// case-insensitively. For example, parameters named "2" and "1" bind position 1 from
			// "1" and position 2 from "2", while a parameter named otherwise is never bound.
			for(int i = 1; i <= parameters.size(); i++) {
				for(Parameter param : parameters) {
					if(!StringUtil.equalsIgnoreCase(i+"", param.getName())) {
						continue;
					}

					int dt = param.getSqlType();
					if(dt == java.sql.Types.VARCHAR) {
						this.batchPreparedStatement.setString(i, param.getStringValue());
					}
					else if(dt == java.sql.Types.SMALLINT) {
						this.batchPreparedStatement.setShort(i, StringUtil.toShort(param.getStringValue(), (short) 0));
					}
					else if(dt == java.sql.Types.INTEGER) {
						this.batchPreparedStatement.setInt(i, StringUtil.toInt(param.getStringValue(), 0));
					}
					else if(dt == java.sql.Types.BIGINT) {
						this.batchPreparedStatement.setLong(i, StringUtil.toLong(param.getStringValue(), 0L));
					}
					else if(dt == java.sql.Types.TIMESTAMP) {
						// Date and time values arrive as DateTimeValue and are converted through
						// their millisecond value.
						this.batchPreparedStatement.setTimestamp(i, new java.sql.Timestamp(((DateTimeValue)param.getValue()).getMillis()));
					}
					else if(dt == java.sql.Types.DATE) {
						this.batchPreparedStatement.setDate(i, new java.sql.Date(((DateTimeValue)param.getValue()).getMillis()));
					}
					else if(dt == java.sql.Types.TIME) {
						this.batchPreparedStatement.setTime(i, new java.sql.Time(((DateTimeValue)param.getValue()).getMillis()));
					}
					else if(dt == java.sql.Types.BOOLEAN) {
						this.batchPreparedStatement.setBoolean(i, StringUtil.toBoolean(param.getStringValue(), true));
					}
					else if(dt == java.sql.Types.FLOAT) {
						this.batchPreparedStatement.setFloat(i, (float) param.getValue());
					}
					else if(dt == java.sql.Types.DOUBLE) {
						this.batchPreparedStatement.setDouble(i, (double) param.getValue());
					}
					else if(dt == java.sql.Types.BINARY || dt == java.sql.Types.VARBINARY) {
						byte[] bytes = readStream((InputStream) param.getValue());
						this.batchPreparedStatement.setBytes(i, bytes);
					}
					else if(dt == java.sql.Types.NULL) {
						// A NULL parameter takes the SQL type the driver reports for that
						// position, falling back to Types.NULL when no metadata is available.
						ParameterMetaData meta = getParameterMetaData();
						int type = java.sql.Types.NULL;
						if(meta != null) {
							type = meta.getParameterType(i);
						}

						this.batchPreparedStatement.setObject(i, param.getValue(), type);
					}

					break;
				}
			}
		}

		// The row is queued even when parameters is null.
		this.batchPreparedStatement.addBatch();
		this.batchCount++;
	}

	@Override
	public int[] executeBatch() throws Exception
	{
		// When both statements exist, the plain batch is run and the prepared batch stays queued.
		if(batchStatement != null)
		{
			this.batchResults = batchStatement.executeBatch();
		}
		else if(batchPreparedStatement != null)
		{
			this.batchResults = batchPreparedStatement.executeBatch();
		}
		else
		{
			// With nothing queued, a single zero count is returned and batchResults is left
			// unchanged.
			return new int[] {0};
		}

		return this.batchResults;
	}

	@Override
	public int getBatchResult(int index)
	{
		// Returns 0 before any batch has run, and for a negative index.
		if(this.batchResults != null && index >= 0)
		{
			return this.batchResults[index];
		}

		return 0;
	}

	@Override
	public Exception getBatchException(int index)
	{
		return null;
	}

	@Override
	public int getBatchCount()
	{
		return this.batchCount;
	}

	private void connect() throws Exception
	{
		this.connection = openConnection();
	}

	private Connection openConnection() throws Exception
	{
		// The driver is loaded by class name and instantiated on each call, bypassing
		// DriverManager.
		Class clazz = Class.forName("com.teradata.jdbc.TeraDriver");
		Driver driver = (Driver)clazz.newInstance();

		try
		{
			// All connection settings come from the URL built from config; the Properties passed
			// are empty.
			return driver.connect(ConnectionUrlBuilder.build(config),
					new Properties());
		}
		catch(Exception ex)
		{
			String msg = StringUtil.getMessage(ex);
			// The driver's message is rewritten to say User instead of UserId before it is raised
			// as a Login error.
			msg = StringUtil.replace(msg, "UserId", "User");

			throw new DataException("Login", msg);
		}
	}

	private ProcedureColumnInfo[] bindCallParameters(CallableStatement cstmt, ParameterList parameters, ObjectName procedureRef) throws Exception
	{
		// With an empty list nothing is bound and null is returned; buildOutputResult then loops
		// over no parameters and never reads the array.
		if(parameters == null || parameters.size() == 0) {
			return null;
		}

		// Placeholder positions follow the order in which the driver lists the procedure's
		// columns, so a parameter is bound at 1 plus the index of the column with its name.
		ProcedureColumnInfo[] procParameters = this.getProcedureColumns(procedureRef.getCatalog(), procedureRef.getSchema(), procedureRef.getName());

		// For example, columns (A, B, C) with parameters "c" and "a" bind position 1 from "a" and
		// position 3 from "c", and B stays unbound. Only the first parameter of a given name is
		// used.
		for(int i = 1; i <= procParameters.length; i++)
		{
			ProcedureColumnInfo procCol = procParameters[i-1];

			for(Parameter param : parameters)
			{
				if(!StringUtil.equalsIgnoreCase(procCol.getName(), param.getName())) {
					continue;
				}

				int dt = param.getSqlType();
				if(dt == java.sql.Types.VARCHAR)
				{
					// Direction 1 registers an output of the declared type; any other direction
					// binds the value as input. The same split repeats in each branch.
					if(param.getDirection() == 1)
					{
						cstmt.registerOutParameter(i, java.sql.Types.VARCHAR);
					}
					else
					{
						cstmt.setString(i, param.getStringValue());
					}
				}
				else if(dt == java.sql.Types.SMALLINT)
				{
					if(param.getDirection() == 1)
					{
						cstmt.registerOutParameter(i, java.sql.Types.SMALLINT);
					}
					else
					{
						cstmt.setShort(i, StringUtil.toShort(param.getStringValue(), (short) 0));
					}
				}
				else if(dt == java.sql.Types.INTEGER)
				{
					if(param.getDirection() == 1)
					{
						cstmt.registerOutParameter(i, java.sql.Types.INTEGER);
					}
					else
					{
						cstmt.setInt(i, StringUtil.toInt(param.getStringValue(), 0));
					}
				}
				else if(dt == java.sql.Types.BIGINT)
				{
					if(param.getDirection() == 1)
					{
						cstmt.registerOutParameter(i, java.sql.Types.BIGINT);
					}
					else
					{
						cstmt.setLong(i, StringUtil.toLong(param.getStringValue(), 0L));
					}
				}
				else if(dt == java.sql.Types.TIMESTAMP)
				{
					if(param.getDirection() == 1)
					{
						cstmt.registerOutParameter(i, java.sql.Types.TIMESTAMP);
					}
					else
					{
						// Date and time inputs are cast straight to java.sql types here, so the
						// value must already be one, while bindParameters converts a
						// DateTimeValue.
						cstmt.setTimestamp(i, (java.sql.Timestamp)param.getValue());
					}
				}
				else if(dt == java.sql.Types.DATE)
				{
					if(param.getDirection() == 1)
					{
						cstmt.registerOutParameter(i, java.sql.Types.DATE);
					}
					else
					{
						cstmt.setDate(i, (java.sql.Date)param.getValue());
					}
				}
				else if(dt == java.sql.Types.TIME)
				{
					if(param.getDirection() == 1)
					{
						cstmt.registerOutParameter(i, java.sql.Types.TIME);
					}
					else
					{
						cstmt.setTime(i, (java.sql.Time)param.getValue());
					}
				}
				else if(dt == java.sql.Types.BOOLEAN)
				{
					if(param.getDirection() == 1)
					{
						cstmt.registerOutParameter(i, java.sql.Types.BOOLEAN);
					}
					else
					{
						cstmt.setBoolean(i, StringUtil.toBoolean(param.getStringValue(), true));
					}
				}
				else if(dt == java.sql.Types.FLOAT)
				{
					if(param.getDirection() == 1)
					{
						cstmt.registerOutParameter(i, java.sql.Types.FLOAT);
					}
					else
					{
						cstmt.setFloat(i, (float)param.getValue());
					}
				}
				else if(dt == java.sql.Types.DOUBLE)
				{
					if(param.getDirection() == 1)
					{
						cstmt.registerOutParameter(i, java.sql.Types.DOUBLE);
					}
					else
					{
						cstmt.setDouble(i, (double)param.getValue());
					}
				}
				else if(dt == java.sql.Types.BINARY || dt == java.sql.Types.VARBINARY)
				{
					if(param.getDirection() == 1)
					{
						// Both binary kinds are registered as BINARY.
						cstmt.registerOutParameter(i, java.sql.Types.BINARY);
					}
					else
					{
						byte[] bytes = readStream((InputStream) param.getValue());
						cstmt.setBytes(i, bytes);
					}
				}
				else
				{
					// Any other type registers as OTHER, or binds through setObject with the
					// driver's own type mapping.
					if(param.getDirection() == 1)
					{
						cstmt.registerOutParameter(i, java.sql.Types.OTHER);
					}
					else
					{
						cstmt.setObject(i, param.getValue());
					}
				}

				break;
			}
		}

		// The outputs are read back at these positions.
		return procParameters;
	}

	private void bindParameters(PreparedStatement pstmt, ParameterList parameters) throws Exception
	{
		// Same position-by-name rule as addPreparedBatch: position i takes the parameter named i,
		// and each position scans the whole list.
		for(int i = 1; i <= parameters.size(); i++)
		{

			for(Parameter param : parameters)
			{
				if(!StringUtil.equalsIgnoreCase(i+"", param.getName())) {
					continue;
				}

				int dt = param.getSqlType();
				if(dt == java.sql.Types.VARCHAR) {
					pstmt.setString(i, param.getStringValue());
				}
				else if(dt == java.sql.Types.SMALLINT) {
					pstmt.setShort(i, StringUtil.toShort(param.getStringValue(), (short) 0));
				}
				else if(dt == java.sql.Types.INTEGER) {
					pstmt.setInt(i, StringUtil.toInt(param.getStringValue(), 0));
				}
				else if(dt == java.sql.Types.BIGINT) {
					pstmt.setLong(i, StringUtil.toLong(param.getStringValue(), 0L));
				}
				else if(dt == java.sql.Types.TIMESTAMP) {
					pstmt.setTimestamp(i, new java.sql.Timestamp(((DateTimeValue)param.getValue()).getMillis()));
				}
				else if(dt == java.sql.Types.DATE) {
					pstmt.setDate(i, new java.sql.Date(((DateTimeValue)param.getValue()).getMillis()));
				}
				else if(dt == java.sql.Types.TIME) {
					pstmt.setTime(i, new java.sql.Time(((DateTimeValue)param.getValue()).getMillis()));
				}
				else if(dt == java.sql.Types.BOOLEAN) {
					pstmt.setBoolean(i, StringUtil.toBoolean(param.getStringValue(), true));
				}
				else if(dt == java.sql.Types.DOUBLE) {
					pstmt.setDouble(i, (double)param.getValue());
				}
				else if(dt == java.sql.Types.FLOAT) {
					pstmt.setFloat(i, (float)param.getValue());
				}
				else if (dt == java.sql.Types.BINARY || dt == java.sql.Types.VARBINARY) {
					byte[] bytes = readStream((InputStream) param.getValue());
					pstmt.setBytes(i, bytes);
				}
				else if(dt == java.sql.Types.NULL) {
					// A NULL-typed parameter is sent as Types.NULL, without the metadata lookup
					// the batch path uses.
					pstmt.setObject(i, param.getValue(), java.sql.Types.NULL);
				}
				else {
					pstmt.setObject(i, param.getValue());
				}

				break;
			}
		}

	}

	private DataResult buildOutputResult(CallableStatement cstmt, ParameterList parameters, ProcedureColumnInfo[] procParameters) throws Exception
	{
		Vector rows = new Vector();
		ColumnList columns = new ColumnList();

		// Each output parameter becomes a VARCHAR column read with getString at the position that
		// bindCallParameters registered it at: that of the procedure column of the same name. The
		// column index is the list index, so it can skip numbers. With no outputs an empty result
		// is returned.
		for(int i=0; i<parameters.size(); i++)
		{
			if(parameters.get(i).getDirection() == 1)
			{
				String name = parameters.get(i).getName();
				columns.addColumn(new ColumnDescriptor(i, "", "", "", "", name, name, java.sql.Types.VARCHAR, 0, 0, 0, 0, false, false, false, true, true, false, false, null, null, null));

				int position = 0;
				// If several procedure columns share the name, the last one wins. For example,
				// parameters [x in, y out] against columns (X, Y) give column index 1 for y, read
				// with getString(2).
				for(int j = 0; j < procParameters.length; j++)
				{
					if(StringUtil.equalsIgnoreCase(procParameters[j].getName(), name))
					{
						position = j+1;
					}
				}

				rows.add(cstmt.getString(position));
			}
		}

		// The cast requires the config to also be a ConnectionContext.
		ResultBuilder factory = new ResultBuilder(((ConnectionContext)this.config), null);
		if(columns.getCount() > 0)
		{
			return factory.fromRows(columns.getColumns(), rows).build();
		}
		else
		{
			return factory.empty(0).build();
		}
	}

	private byte[] readStream(InputStream stream) throws Exception
	{
		ByteArrayBuilder writer = new ByteArrayBuilder();

		byte[] buf = new byte [1024];
		int len;
		// Copies in 1024-byte chunks until read returns no bytes; the stream is left open.
		while ((len = stream.read(buf, 0, buf.length)) > 0)
		{
		  writer.append(buf, 0, len);
		}

		return writer.toByteArray();
	}

	private SqlFormatter getNameFormatter() throws Exception
	{
		// Created once and cached, so every later SQL rendering and name quoting uses the same
		// formatter.
		if (this.nameFormatter == null) {
			if (this.sessionInfo != null) {
				this.nameFormatter = SqlFormatter.forSession(this.sessionInfo);
			}
			else {
				this.nameFormatter = SqlFormatter.getDefault();
			}
		}

		return this.nameFormatter;
	}

	private ParameterMetaData getParameterMetaData() throws Exception {
		// Fetched only while a prepared batch statement exists and cached until clearBatch; before
		// that it returns null.
		if (this.parameterMetaData == null && this.batchPreparedStatement != null) {
			this.parameterMetaData = this.batchPreparedStatement.getParameterMetaData();
		}

		return this.parameterMetaData;

	}

	private String buildCallStatement(CallStatement call, ParameterList parameters, ParameterList outputParams) throws Exception
	{
		ObjectName procedureRef = call.getObjectName();
		NodeList args = call.getArguments();

		SqlFormatter formatter = this.getNameFormatter();

		StringBuilder sb = new StringBuilder();
		// For example, a call with two arguments gives {CALL quotedName(?,?)}, and one with none
		// gives {CALL quotedName} with no parentheses.
		sb.append("{CALL ");
		sb.append(formatter.quoteName(procedureRef));

		if(args != null && args.size() > 0)
		{
			sb.append("(");

			for(int i=0; i<args.size(); i++)
			{
				if(i != 0)
				{
					sb.append(",");
				}

				sb.append("?");

				NamedNode arg = (NamedNode)args.get(i);
				ArgumentValue exp = (ArgumentValue)arg.getValue();
				// A parameter argument is looked up by its parameter name and copied under the
				// argument's name with its type, direction, value and size, so bindCallParameters
				// can match it to the procedure column; a missing one stops the call.
				if(exp.isParameter())
				{
					Parameter param = ParameterLookup.find(parameters, exp.getParameterName());
					if(param == null)
					{
						throw new DataException("Procedure", "The parameter "+arg.getName()+" is not set.");
					}

					outputParams.add(new Parameter(arg.getName(), param.getSqlType(), param.getDirection(), param.getValue(), param.getSize()));
				}
				else
				{
					// A literal argument is passed as a parameter holding its value, named after
					// the argument.
					outputParams.add(new Parameter(arg.getName(), exp.getValue()));
				}
			}

			sb.append(")");
		}

		sb.append("}");

		return sb.toString();
	}

	private String buildCallSql(ObjectName procedureRef, ParameterList parameters) throws Exception
	{
		SqlFormatter formatter = this.getNameFormatter();

		StringBuilder sb = new StringBuilder();
		sb.append("{CALL ");
		sb.append(formatter.quoteName(procedureRef));

		// One placeholder per parameter, whatever the names: three parameters give (?,?,?), and
		// none gives no parentheses.
		if(parameters.size() > 0)
		{
			sb.append("(");

			for(int i=0; i<parameters.size(); i++)
			{
				if(i != 0)
				{
					sb.append(",");
				}

				sb.append("?");
			}

			sb.append(")");
		}

		sb.append("}");

		return sb.toString();
	}

	private ObjectName parseProcedureName(String sql) throws Exception {
		SqlTokenizer ps = new SqlTokenizer(sql);
		Token token = ps.peek();
		// Skips an optional opening brace and CALL keyword, so "{CALL x}", "CALL x" and a bare
		// name parse alike.
		if(token.matches("{")) {
			ps.next();
			token = ps.peek();
		}

		if(token.matches("CALL")) {
			ps.next();
		}

		ObjectName pref = NameParser.parseObjectName(ps);

		// The catalog is dropped, and the schema is the parsed schema, or the catalog part when
		// the schema is empty, so the procedure lookup still gets a qualifier.
		String catalog = null;
		String schema = StringUtil.firstNonEmpty(pref.getSchema(), pref.getCatalog());

		String procedure = pref.getName();
		return new ObjectName(catalog, schema, procedure, null);
	}

	@Override
	public void changeCatalog(String catalog) throws Exception
	{
		EventLogger logger = config.getLogger();
		if (logger != null) {
			// Only logs at level 2; the connection's catalog is not changed.
			logger.log(2, "changeCatalog", StringUtil.format("The method '{0}' is not supported yet.", "changeCatalog"));
		}
	}

	@Override
	public PrimaryKeyInfo[] getPrimaryKeys(String catalog, String schema, String table) throws Exception {
		PrimaryKeyInfo[] pks = new PrimaryKeyInfo[0];
		if(connection != null) {
			ResultSet rs = null;
			try {
				rs = connection.getMetaData().getPrimaryKeys(catalog, schema, table);
				pks = MetadataReader.readPrimaryKeys(rs, this.catalog, this.schema);
			}
			finally {
				if(rs != null) {
					rs.close();
				}
			}
		}

		return pks;
	}

	@Override
	public ForeignKeyInfo[] getForeignKeys(String catalog, String schema, String table, int direction) throws Exception {
		ForeignKeyInfo[] fks = new ForeignKeyInfo[0];
		if(connection != null) {
			ResultSet rs = null;
			try {
				// Direction 2 asks for exported keys, the foreign keys in other tables that
				// reference this table; any other value returns the keys this table imports.
				if(direction == 2) {
					rs = connection.getMetaData().getExportedKeys(catalog, schema, table);
				}
				else {
					rs = connection.getMetaData().getImportedKeys(catalog, schema, table);
				}

				fks = MetadataReader.readForeignKeys(rs, this.catalog, this.schema);
			}
			finally {
				if (rs != null) {
					rs.close();
				}
			}
		}

		return fks;
	}
}
