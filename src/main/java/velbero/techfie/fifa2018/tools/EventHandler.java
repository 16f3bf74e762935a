/*
 * Wraps EventBus registration so that an object can be registered or unregistered from several
 * code paths. Each call asks the bus first. This matters because EventBus throws when the same
 * subscriber registers twice.
 */
package velbero.techfie.fifa2018.tools;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

public class EventHandler {
   /**
    * Keyed by the subscriber's canonical class name.
    */
   private static HashMap<String,Integer> eventSubscriber=new HashMap<>();

    public static void register(EventBus eventBus,Object object){
        String keyName= object.getClass().getCanonicalName();

        if (eventSubscriber.containsKey(keyName)){
            eventSubscriber.put(keyName,1);
        }

        // This guard lets getData in MainActivity run again without a duplicate registration.
        if(!eventBus.isRegistered(object)){
            eventBus.register(object);
        }
    }

    public static void unRegistar(EventBus eventBus,Object object){
        String keyName= object.getClass().getCanonicalName();

        if (eventSubscriber.containsKey(keyName)){
            eventSubscriber.remove(keyName);
        }

        if(eventBus.isRegistered(object)){
            eventBus.unregister(object);
        }
    }

}
