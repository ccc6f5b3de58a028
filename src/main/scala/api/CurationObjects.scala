package api

import controllers.SecuredController
import play.api.mvc._
import models.UUID

class CurationObjects extends SecuredController {
  def retractCurationObject(id: UUID) = Action(NotImplemented)

  def getCurationObjectOre(curationId: UUID) = Action(NotImplemented)

  def findMatchmakingRepositories(id: UUID) = Action(NotImplemented)

  def getCurationFiles(id: UUID) = Action(NotImplemented)
}
