// Stand-in for Lost Cities' GlobalTodo.
package mcjty.lostcities.worldgen;
import java.util.*;
public class GlobalTodo {
	private static final Map<Object, GlobalTodo> instances = new HashMap<>();
	private final Map<Object, Runnable> todoQueues = new HashMap<>();
}
