package EvroRex;

import java.util.ArrayList;

/**
 * The nodes of a list in a statement: columns, arguments, grouping or ordering terms.
 */
public class NodeList<T> extends ArrayList<T>
{
}
