/*
 * Search endpoints: nearest-neighbour lookup of a section within multimedia indexes, SPARQL over
 * an RDF model of file metadata, and text search through SearchIndex.
 */
package api

import controllers.SecuredController
import play.api.mvc._
import models.UUID
import org.apache.jena.query.{QueryExecutionFactory, ResultSetFormatter}
import play.api.libs.json.Json
import services.{SearchIndex, MetadataStores => md}
import views.html.base

class Search extends SecuredController {
  /** For each index that holds the section, the other sections, nearest first. */
  def searchMultimediaIndex(section_id: UUID) = Action {
    if (services.sections.get(section_id).isEmpty) notFound("Section " + section_id)
    else Ok(Json.toJson(md.indexes.all.flatMap(index => index.features.get(section_id).map { descriptor =>
      val nearest = (index.features - section_id).toSeq
        .map { case (s, d) => s -> math.sqrt(descriptor.zip(d).map { case (a, b) => (a - b) * (a - b) }.sum) }.sortBy(_._2)
      Json.obj("index_id" -> index.id, "results" -> nearest.map { case (s, distance) =>
        Json.obj("section_id" -> s, "file_id" -> services.sections.get(s).map(_.fileId), "distance" -> distance)
      })
    })))
  }

  /** The posted SPARQL query (form field query) over the RDF of every file's user metadata. */
  def querySPARQL() = Action { request =>
    request.body.asFormUrlEncoded.flatMap(_.get("query")).flatMap(_.headOption) match {
      case Some(query) =>
        // Uses the first mapping, and the model is rebuilt from every file on each query.
        val model = md.rdf(services.files.all, md.mappings.head, base(request))
        val out = new java.io.ByteArrayOutputStream
        // The query is run as a SELECT, and its results are written as SPARQL JSON.
        ResultSetFormatter.outputAsJSON(out, QueryExecutionFactory.create(query, model).execSelect())
        Ok(out.toString("UTF-8")).as("application/sparql-results+json")
      case None => badRequest("query is missing")
    }
  }

  def search(query: String) = Action {
    Ok(Json.toJson(SearchIndex.search(query).map(e => Json.obj("id" -> e.id, "resourceType" -> e.resourceType, "name" -> e.name))))
  }
}
