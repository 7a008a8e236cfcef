package EvroRex;

import java.util.HashMap;

/**
 * The terms a rewrite registers: each object name with the expression it stands for (an immediate
 * select's table with its limit).
 */
public class TermMap extends HashMap<ObjectName, Expression>
{
}
