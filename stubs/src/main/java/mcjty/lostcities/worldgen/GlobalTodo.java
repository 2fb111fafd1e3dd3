// Stand-in for Lost Cities' GlobalTodo: only the maps that LostCitiesGlobalTodoMixin shadows.
package mcjty.lostcities.worldgen;

import java.util.HashMap;
import java.util.Map;

public class GlobalTodo {
	private static final Map<Object, GlobalTodo> instances = new HashMap<>();
	private final Map<Object, Runnable> todoQueues = new HashMap<>();
}
