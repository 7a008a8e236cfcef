/*
 * Parsed SELECT whose package-private fields SqlParser fills directly. Rewrites read through the
 * getters and change only limit and offset through setters. TOP and LIMIT both land in limit,
 * which SqlFormatter always writes as TOP, while a set offset makes formatting throw.
 */
package EvroRex;

/**
 * SELECT [DISTINCT] [TOP n] columns FROM name [WHERE e] [GROUP BY e, ...] [HAVING e]
 * [ORDER BY e [ASC|DESC], ...] [LIMIT n] [OFFSET n]. Absent clauses are null.
 */
public class SelectStatement extends SqlStatement
{
	boolean distinct;
	/**
	 * Starts empty, unlike groupBy and orderBy, which stay null when their clause is absent.
	 */
	NodeList<NamedNode> columns = new NodeList<NamedNode>();
	Expression where;
	NodeList<Expression> groupBy;
	Expression having;
	NodeList<Expression> orderBy;
	private Expression limit;
	private Expression offset;

	SelectStatement()
	{
	}

	/**
	 * A statement with the clauses of another.
	 */
	SelectStatement(SelectStatement other)
	{
		// Copies references only: the new statement shares the column, group and order lists, so
		// adding to one list changes both statements.
		this.objectName = other.objectName;
		this.distinct = other.distinct;
		this.columns = other.columns;
		this.where = other.where;
		this.groupBy = other.groupBy;
		this.having = other.having;
		this.orderBy = other.orderBy;
		this.limit = other.limit;
		this.offset = other.offset;
	}

	@Override
	public SelectStatement clone()
	{
		// Object.clone copies fields by reference, giving the same sharing as the copy
		// constructor. The cast holds because the copy has this object's class.
		return (SelectStatement)super.clone();
	}

	public Expression getLimit()
	{
		return this.limit;
	}

	public void setLimit(Expression limit)
	{
		this.limit = limit;
	}

	public Expression getOffset()
	{
		return this.offset;
	}

	public void setOffset(Expression offset)
	{
		this.offset = offset;
	}

	public boolean isDistinct()
	{
		return this.distinct;
	}

	public NodeList<NamedNode> getColumns()
	{
		return this.columns;
	}

	public Expression getWhere()
	{
		return this.where;
	}

	public NodeList<Expression> getGroupBy()
	{
		return this.groupBy;
	}

	public Expression getHaving()
	{
		return this.having;
	}

	public NodeList<Expression> getOrderBy()
	{
		return this.orderBy;
	}
}
