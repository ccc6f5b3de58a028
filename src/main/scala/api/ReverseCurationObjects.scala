/*
 * Builds Play Call values, an HTTP verb plus URL, for curation-object routes, each URL starting
 * with the two prefix parts from Routes. Each UUID argument becomes a path segment through the
 * PathBindable[models.UUID] found via Binders, and no state is kept, so calls can happen in any
 * order.
 */
import Routes.{prefix => _prefix, defaultPrefix => _defaultPrefix}
import Binders._
import play.api.mvc._

package api {

class ReverseCurationObjects {
  
  def retractCurationObject(id: models.UUID): Call = {
    
    // The verb is DELETE while the path says retract.
    Call("DELETE", _prefix + { _defaultPrefix } + "spaces/curations/retract/" + (implicitly[PathBindable[models.UUID]]).unbind("id", id))
  }
          
  
  /** Get the OAI-ORE map representation of this curation object. */
  def getCurationObjectOre(curationId: models.UUID): Call = {
    
    Call("GET", _prefix + { _defaultPrefix } + "api/curations/" + (implicitly[PathBindable[models.UUID]]).unbind("curationId", curationId) + "/ore")
  }
          
  
  
  def findMatchmakingRepositories(id: models.UUID): Call = {
    
    Call("POST", _prefix + { _defaultPrefix } + "spaces/curations/" + (implicitly[PathBindable[models.UUID]]).unbind("id", id) + "/matchmaker")
  }
  
  
  def getCurationFiles(id: models.UUID): Call = {
    
    Call("GET", _prefix + { _defaultPrefix } + "spaces/curations/" + (implicitly[PathBindable[models.UUID]]).unbind("id", id) + "/curationFile")
  }

}

}
