/*
 * Builds handler references for the sensor actions. Each calls api.Sensors directly as an object,
 * without asking the global for a controller instance, and pairs the call with a HandlerDef giving
 * its verb and path under the routes prefix.
 */
import play.core.Router.HandlerDef
import Routes.{prefix => _prefix}

package api.ref {
  class ReverseSensors {
    

def add(): play.api.mvc.HandlerRef[_] = new play.api.mvc.HandlerRef(
  api.Sensors.add(), HandlerDef(this.getClass.getClassLoader, "", "api.Sensors", "add", Seq(), "POST", """""", _prefix + """api/sensors""")
)
                      

/**
 * The comment field holds the section banner text for the sensors endpoints instead of an empty
 * string.
 */
def list(): play.api.mvc.HandlerRef[_] = new play.api.mvc.HandlerRef(
  api.Sensors.list(), HandlerDef(this.getClass.getClassLoader, "", "api.Sensors", "list", Seq(), "GET", """ ----------------------------------------------------------------------
 SENSORS ENDPOINT
 ----------------------------------------------------------------------""", _prefix + """api/sensors""")
)
                      

def delete(id:String): play.api.mvc.HandlerRef[_] = new play.api.mvc.HandlerRef(
  api.Sensors.delete(id), HandlerDef(this.getClass.getClassLoader, "", "api.Sensors", "delete", Seq(classOf[String]), "DELETE", """""", _prefix + """api/sensors/$id<[^/]+>""")
)
                      

def search(): play.api.mvc.HandlerRef[_] = new play.api.mvc.HandlerRef(
  api.Sensors.search(), HandlerDef(this.getClass.getClassLoader, "", "api.Sensors", "search", Seq(), "GET", """""", _prefix + """api/sensors/search""")
)
                      

/**
 * get and delete share the api/sensors/$id pattern and differ only by HTTP verb.
 */
def get(id:String): play.api.mvc.HandlerRef[_] = new play.api.mvc.HandlerRef(
  api.Sensors.get(id), HandlerDef(this.getClass.getClassLoader, "", "api.Sensors", "get", Seq(classOf[String]), "GET", """""", _prefix + """api/sensors/$id<[^/]+>""")
)
                      

  }


}
