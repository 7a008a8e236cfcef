package EvroRex;

import java.util.ArrayList;

/**
 * The parameters of one execution.
 */
public class ParameterList extends ArrayList<Parameter>
{
}
