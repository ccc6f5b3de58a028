import Routes.{prefix => _prefix, defaultPrefix => _defaultPrefix}
import play.api.mvc._

package api {

class ReverseAdmin {

  
  def deleteAllData(): Call = {
    
    Call("POST", _prefix + { _defaultPrefix } + "api/delete-data")
  }
          
  
  // The action is bound to two routes; the first one always wins
  def submitAppearance(): Call = {
   
    () match {
      case () => Call("POST", _prefix + { _defaultPrefix } + "api/changeAppearance")
      // This case is never reached, and it yields the same URL as the first case anyway.
      case () => Call("POST", _prefix + { _defaultPrefix } + "api/changeAppearance")
    }
  }
          
  
  // The action is bound to two routes; the first one always wins
  def removeAdmin(): Call = {
  
    () match {
      case () => Call("POST", _prefix + { _defaultPrefix } + "api/remove-admin")
      // This case is never reached, and it is identical to the first case.
      case () => Call("POST", _prefix + { _defaultPrefix } + "api/remove-admin")
    }
  }
          

}

}
