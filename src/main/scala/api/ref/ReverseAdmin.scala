import Routes.{prefix => _prefix}
import play.api.mvc.HandlerRef
import play.core.Router.HandlerDef

package api.ref {

  // Handler references for the api.Admin actions
  class ReverseAdmin {

    /**
     * These actions come straight from the api.Admin object, not from the global settings. The
     * comment argument holds the routes banner placed above this POST route.
     */
    def deleteAllData(): HandlerRef[_] = new HandlerRef(
      api.Admin.deleteAllData(), HandlerDef(this.getClass.getClassLoader, "", "api.Admin", "deleteAllData", Seq(), "POST", """ ----------------------------------------------------------------------
 DANGEROUS ENDPOINTS
 ----------------------------------------------------------------------""", _prefix + """api/delete-data""")
    )
  
    def submitAppearance(): HandlerRef[_] = new HandlerRef(
      api.Admin.submitAppearance(), HandlerDef(this.getClass.getClassLoader, "", "api.Admin", "submitAppearance", Seq(), "POST", """""", _prefix + """api/changeAppearance""")
    )
  
    def removeAdmin(): HandlerRef[_] = new HandlerRef(
      api.Admin.removeAdmin(), HandlerDef(this.getClass.getClassLoader, "", "api.Admin", "removeAdmin", Seq(), "POST", """""", _prefix + """api/remove-admin""")
    )
  
  }

}
